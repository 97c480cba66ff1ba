/*
 * Tests LabelTextLambda, which builds the label style by interpolating from bodyLarge to bodySmall
 * at the given fraction. When enabled, the label colour is applied to that style. When disabled, a
 * Decoration call is emitted with the other colour and the unmodified interpolated style.
 */
package ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.runtime.ComposerImpl

class LabelTextLambdaTest {
    private val content: (Composer, Int) -> Unit = { _, _ -> }
    /**
     * The interpolated style at fraction 0.25, which both constructions in the test are given.
     */
    private val merged = TextStyle.a("lerp", TextStyle.a("bodyLarge"), TextStyle.a("bodySmall"), 0.25f)

    @Test fun labelStyleTakesTheLabelColourOnlyWhenEnabled() {
        val composer = ComposerImpl()
        LabelTextLambda(0.25f, 7L, content, true, 9L).invoke(composer, 0)
        LabelTextLambda(0.25f, 7L, content, false, 9L).invoke(composer, 0)
        // The enabled construction records a style built from colour 9 over the interpolated
        // style.
        assertEquals(TextStyle.a(16777214, 9L, 0L, 0L, 0L, null, merged, null, null, null, null, null), composer.calls[0][2])
        // The disabled construction records a Decoration call with colour 7, the interpolated
        // style and the content.
        assertEquals(listOf("Decoration", 7L, merged, content), composer.calls[1])
    }
}
