/*
 * Builds an OutlinedTextFieldLambda from fixed arguments, invokes it against a recording
 * ComposerImpl and checks, by position, the one call it records: some arguments pass straight
 * through, others come back as label, border and icon objects.
 */
package ui.textfield

import androidx.compose.runtime.Composer
import app.ui.compose.EdgePadding
import app.ui2.IconSlot
import app.ui2.TextFieldColors
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.ComposerImpl

class OutlinedTextFieldLambdaTest {
    private val slot: (Composer, Int) -> Unit = { _, _ -> }
    private val padding = EdgePadding(1f, 2f, 3f, 4f)

    private fun layout(value: String, alpha: Float) = ComposerImpl().also {
        OutlinedTextFieldLambda(slot, slot, value, TextFieldColors(1L, 2L, 3L, 4L), true, false, slot, null, slot, true, padding, false)
            .invoke(0.5f, Color(5L), Color(6L), alpha, it, 0)
    }.calls.single()

    @Test fun buildsTheSlotsAndDropsThePlaceholderForTextOrZeroAlpha() {
        val call = layout("", 0.5f)
        // The two colours cross over: the second invoke colour, 6L, becomes the label's text
        // colour and the first, 5L, its label colour.
        val label = call[3] as LabelTextLambda
        assertEquals(listOf(0.5f, 6L, 5L), listOf(label.horizontalPadding, label.textColor, label.labelColor))
        assertEquals(0.5f, (call[4] as BorderedBoxLambda).borderWidth)
        // The icon slot takes its colour from the first TextFieldColors value, 1L.
        assertEquals(1L, (call[5] as IconSlot).color)
        assertEquals(listOf(slot, null, true, 0.5f, padding), listOf(call[2], call[6], call[7], call[8], call[9]))
        // A non-empty value or a zero alpha leaves position 4 null instead of a BorderedBoxLambda.
        assertEquals(listOf(null, null), listOf(layout("a", 0.5f)[4], layout("", 0f)[4]))
    }
}
