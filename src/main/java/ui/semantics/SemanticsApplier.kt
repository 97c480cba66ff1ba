package ui.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import j3.SemanticsConfiguration

/** Sets the semantics that session screens give their decorative parts: hidden from accessibility. */
object SemanticsApplier {
    @JvmStatic
    fun apply(receiver: SemanticsPropertyReceiver) = (receiver as SemanticsConfiguration).put("InvisibleToUser", Unit)
}
