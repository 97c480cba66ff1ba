/*
 * Wraps the text "abc" in a TextFieldDecorator, invokes it with one slot against a recording
 * ComposerImpl and checks the single recorded call: the name DecorationBox, then the text, then
 * the two slots, with the padding at position 7.
 */
package ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import app.text.edit.VisualTransformation
import app.ui.compose.EdgePadding
import app.ui2.TextFieldColors
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.runtime.ComposerImpl
import richtext.AnnotatedString
import textinput.TextFieldValue

class TextFieldDecoratorTest {
    private val slot: (Composer, Int) -> Unit = { _, _ -> }

    private fun decorate(label: ((Composer, Int) -> Unit)?) = ComposerImpl().also {
        TextFieldDecorator(TextFieldValue(AnnotatedString("abc"), 0L), label, VisualTransformation { t -> t }, null, null, null, true, true, false, MutableInteractionSource(), TextFieldColors(1L, 2L, 3L, 4L)).invoke(slot, it, 0)
    }.calls.single()

    @Test fun handsTheTextWithPaddingForALabelOrNone() {
        assertEquals(listOf("DecorationBox", "abc", slot, slot), decorate(slot).take(4))
        // With a label, top and bottom padding drop to 8; with no label every side stays 16.
        assertEquals(EdgePadding(16f, 8f, 16f, 8f), decorate(slot)[7])
        assertEquals(EdgePadding(16f, 16f, 16f, 16f), decorate(null)[7])
    }
}
