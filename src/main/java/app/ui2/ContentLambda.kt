/*
 * Defers one text-field draw until a Composer calls it, choosing the drawer by selector. Selector
 * 0 renders a TextFieldState through TextFieldRenderer, and any other value draws a TextFieldValue
 * through CheckoutUtils. Both drawers receive the same stored arguments and the stored changed
 * flags with the lowest bit set via updateChangedFlags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.checkout.CheckoutUtils
import app.fields.TextFieldRenderer
import app.forms.TextFieldValue
import kotlin.jvm.internal.Lambda

class ContentLambda(@JvmField val receiver: Any,
                    @JvmField val checkedState: Enum<*>,
                    @JvmField val label: Long,
                    @JvmField val modifier: Long,
                    @JvmField val leadingIcon: Function3<Any?, Any?, Any?, Any?>,
                    @JvmField val enabled: Boolean,
                    @JvmField val isError: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
                    @JvmField val changed: Int,
                    @JvmField val selector: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun invoke(composer: Composer, changedFlags: Int) {
        when (this.selector) {
            0 -> {
                // receiver and checkedState must match the selector's types, or the casts throw.
                val state = this.checkedState as TextFieldState
                (this.receiver as TextFieldRenderer).renderTextField(state,
                    this.label,
                    this.modifier,
                    this.leadingIcon,
                    this.enabled,
                    this.isError,
                    composer,
                    updateChangedFlags(this.changed or 1))
            }
            else -> {
                val state = this.checkedState as TextFieldValue
                (this.receiver as CheckoutUtils).drawTextField(state,
                    this.label,
                    this.modifier,
                    this.leadingIcon,
                    this.enabled,
                    this.isError,
                    composer,
                    updateChangedFlags(this.changed or 1))
            }
        }
    }

    /**
     * Unwraps the generic call: p1 must be a Composer, and p2 a Number narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
