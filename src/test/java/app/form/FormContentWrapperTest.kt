/*
 * Checks FormContentWrapper, a composable lambda, by running it against a recording Composer and
 * reading the calls it made, each a composable name followed by its arguments. The helper varies
 * loading, input state, enabled flag and error text, so the tests can compare which fields,
 * animations and error texts get emitted.
 */
package app.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import app.input.ColorSet
import app.input.TextValue
import app.signup.InputState
import app.text.TextSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormContentWrapperTest {
    private val colors = ColorSet(Color(1), Color(2))

    private fun draw(isLoading: Boolean, state: InputState, enabled: Boolean, error: TextSource?, field: FocusRequester = FocusRequester()): List<List<Any?>> {
        // A fresh composer per draw keeps calls from earlier draws out of the result.
        currentComposer = Composer()
        LocalContext.current = RuntimeEnvironment.getApplication()
        FormContentWrapper(isLoading, state, true, TextValue(""), field, colors, FocusRequester(), error, enabled, {}, true, colors, FocusRequester())()
        return currentComposer.calls
    }

    @Test
    fun remainingFieldsExpandWithAutoFocusedField() {
        val field = FocusRequester()
        // The remaining-fields state adds the LaunchedEffect, column, dividers and secondary field
        // after the form.
        val calls = draw(false, InputState.InputtingRemainingFields, false, null, field)
        assertEquals(
            listOf("SignUpForm", "Text", "AnimatedVisibility", "AnimatedVisibility", "LaunchedEffect", "Column", "Divider", "InputTextField", "Divider", "SecondaryInputField", "AnimatedVisibility"),
            calls.map { it[0] },
        )
        // The form asks for ImeAction.Next here, and the LaunchedEffect requests focus on the
        // passed field.
        assertEquals(ImeAction.Next, calls[0][4])
        assertTrue(field.requested)
    }

    @Test
    fun loadingSwapsFieldsAndShowsBothErrors() {
        // While loading, the input field itself comes first, ending with ImeAction.Done, and the
        // error text appears both before and after the form.
        val calls = draw(true, InputState.InputtingPrimaryField, true, TextSource(android.R.string.ok))
        assertEquals(listOf("InputTextField", true, TextValue(""), true, ImeAction.Done), calls[0])
        assertEquals(listOf("ErrorText", "SignUpForm", "ErrorText"), calls.map { it[0] }.filter { it == "SignUpForm" || it == "ErrorText" })
        // The error is resolved from android.R.string.ok, whose text is OK.
        assertEquals("OK", calls.first { it[0] == "ErrorText" }[1])
    }

    @Test
    fun collapsedWithoutError() {
        // Without remaining fields or an error, only the form, a text and two AnimatedVisibility
        // calls are emitted.
        assertEquals(listOf("SignUpForm", "Text", "AnimatedVisibility", "AnimatedVisibility"), draw(false, InputState.InputtingPrimaryField, false, null).map { it[0] })
    }
}
