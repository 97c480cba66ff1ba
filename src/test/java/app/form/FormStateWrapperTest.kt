/*
 * Checks that FormStateWrapper, invoked with a Composer, redraws FormFieldRow with its captured
 * arguments and then SignUpForm. The trailing value 4 is passed on as 5, marking the forced
 * redraw, while 6 and 2 pass through unchanged.
 */
package app.form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.input.ColorSet
import app.input.TextValue
import app.signup.InputState
import org.junit.Assert.assertEquals
import org.junit.Test

class FormStateWrapperTest {
    @Test
    fun redrawsRowWithForcedFlag() {
        val colors = ColorSet(Color(1), Color(2))
        val composer = Composer()
        FormStateWrapper(3, colors, TextValue("a"), colors, InputState.InputtingPrimaryField, false, true, false, null, false, {}, Modifier,
            FocusRequester(), FocusRequester(), FocusRequester(), 4, 6, 2).invoke(composer, 0)
        assertEquals(listOf("FormFieldRow", Modifier, 3, 5, 6, 2), composer.calls[0])
        assertEquals("SignUpForm", composer.calls[1][0])
    }
}
