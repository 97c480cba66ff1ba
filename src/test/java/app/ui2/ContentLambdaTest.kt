/*
 * Checks ContentLambda with two renderers by collecting what it hands to the content lambda:
 * progress, style colour, content colour and opacity.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.checkout.CheckoutUtils
import app.fields.TextFieldRenderer
import app.textfield.InputState
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentLambdaTest {
    private val shown = ArrayList<Any?>()
    /**
     * contentColor answers Color(9) only for the focused state, so the third recorded value shows
     * which state reached it.
     */
    private val contentColor = { state: Any?, _: Any?, _: Any? -> if (state == InputState.Focused) Color(9) else Color(0) }
    private val content = { progress: Any?, style: Any?, color: Any?, opacity: Any?, _: Any? -> shown.addAll(listOf(progress, style, color, opacity)) }

    @Test
    fun rendererDrawsFocusedField() {
        ContentLambda(TextFieldRenderer(), InputState.Focused, 1, 2, contentColor, false, content, 0, 0).invoke(Composer(), 0)
        // A focused field with the renderer gives progress 1 and style Color(1), which matches the
        // first of the two ints passed in.
        assertEquals(listOf(1f, Color(1), Color(9), 1f), shown)
    }

    @Test
    fun checkoutDrawsUnfocusedEmptyFieldWithoutLabel() {
        ContentLambda(CheckoutUtils.viewInstance, InputState.UnfocusedEmpty, 1, 2, contentColor, false, content, 0, 1).invoke(Composer(), 0)
        // An unfocused empty field with last argument 1 gives progress 0, style Color(2) from the
        // second int, and content colour Color(0).
        assertEquals(listOf(0f, Color(2), Color(0), 1f), shown)
    }
}
