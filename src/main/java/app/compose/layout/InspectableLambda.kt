/*
 * Packs three one-argument callbacks behind an integer kind. Kind 0 fills inspector info for a
 * focusable modifier. Kind 1 sets a semantics property to the arg1 string. Any other kind sets a
 * PayButton's alpha, enabled state and click listener from flag. Every path returns Unit.
 */
package app.compose.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.google.android.gms.wallet.button.PayButton
import j3.SemanticsProperties
import kotlin.jvm.internal.Lambda

class InspectableLambda(
    val kind: Int,
    val arg1: Any?,
    val flag: Boolean
) : Lambda<Any>(1),
    Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> inspectProperties(p1 as InspectorInfo)
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // When flag is false, the receiver is left unchanged.
                if (flag) {
                    val value = arg1 as String
                    val key = SemanticsProperties.B
                    receiver[key] = value
                }
            }
            else -> {
                val wrapper = p1 as PayButton
                val listener = arg1 as () -> Any?
                val view = wrapper
                // A disabled button is drawn at half alpha and its click listener is removed, so
                // presses do nothing.
                view.setAlpha(if (flag) 1.0f else 0.5f)
                view.setEnabled(flag)
                if (flag) {
                    view.setOnClickListener { listener() }
                } else {
                    view.setOnClickListener(null)
                }
            }
        }
        return Unit
    }

    fun inspectProperties(info: InspectorInfo) {
        // invoke calls this only with kind 0. The pointerHoverIcon branch applies when it is
        // called on an instance of any other kind.
        if (kind == 0) {
            info.name = "focusableInNonTouchMode"
            val properties = info.properties
            properties["enabled"] = flag
            properties["interactionSource"] = arg1 as MutableInteractionSource?
        } else {
            info.name = "pointerHoverIcon"
            val icon = arg1 as PointerIcon
            val properties = info.properties
            properties["icon"] = icon
            properties["overrideDescendants"] = flag
        }
    }
}
