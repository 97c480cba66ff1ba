// Stand-in for a Compose semantics key holder.
package j1

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    @JvmField val a = SemanticsPropertyKey<Any?>("SemanticsKeys.a")
}
