/*
 * Checks that TextFieldWrapper redraws TextFieldRow with its captured text, flags, float and
 * action unchanged and its trailing value 8 passed on as 9.
 */
package app.form

import androidx.compose.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Test

class TextFieldWrapperTest {
    @Test
    fun redrawsRowWithForcedFlag() {
        val composer = Composer()
        val onAction = {}
        TextFieldWrapper("a", true, false, 0.5f, onAction, 8).invoke(composer, 0)
        assertEquals(listOf("TextFieldRow", "a", true, false, 0.5f, onAction, 9), composer.calls[0])
    }
}
