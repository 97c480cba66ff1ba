package app.shared

import android.util.SparseArray

/** A section whose expanded flag flows from [toggleFlow]. */
class SectionToggle(val toggleFlow: FlowValue<Boolean>)

/** A text field's value; [focusFlow] tells whether it has focus. */
class TextValue(val focusFlow: FlowValue<Boolean>)

/** A text-field controller: its autofill type, its value and its focus. */
class ColorSet(private val autofillType: AutofillType?) {
    val value = FlowValue("")
    val focused = FlowValue(false)

    fun getAutofillType() = autofillType

    fun onValueChange(text: String) = value.update(text)

    fun onFocusChanged(focused: Boolean) = this.focused.update(focused)
}

/** What an autofill service may fill a field with. */
enum class AutofillType { EmailAddress, PostalCode, CreditCardNumber }

/** Sizes chosen by an index, such as a count of fields. */
class Dimen(val sizes: SparseArray<Any>)

/** Default dimensions of form fields. */
object FieldDefaults {
    @JvmField
    val padding = 16f
}

/** The coroutine body that asks [requester] to bring its view into view. */
class RequestVisibleTask(private val requester: app.relocation.VisibilityRequester, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        requester.bringIntoView()
        return Unit
    }
}
