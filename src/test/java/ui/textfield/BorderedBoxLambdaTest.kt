/*
 * Tests BorderedBoxLambda, which composes a box whose modifier applies the given alpha. Inside the
 * box it draws a Decoration call with the fourth colour from TextFieldColors, the bodyLarge style
 * and the given content. Emitting the box node requires a matching applier.
 */
package ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier
import app.ui2.TextFieldColors
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.runtime.ComposerImpl

class BorderedBoxLambdaTest {
    private val content: (Composer, Int) -> Unit = { _, _ -> }

    @Test fun drawsThePlaceholderInAnAlphaBoxWithItsColour() {
        val composer = ComposerImpl()
        BorderedBoxLambda(0.5f, TextFieldColors(1L, 2L, 3L, 4L), false, content).invoke(Modifier, composer, 0)
        // The first node's modifier is just the alpha of 0.5 on top of the base Modifier.
        assertEquals(Element(Modifier, "alpha", listOf(0.5f)), composer.nodes[0]["modifier"])
        assertEquals(listOf("Decoration", 4L, TextStyle.a("bodyLarge"), content), composer.calls.single())
        // Clearing the applier makes the next invoke fail with "Invalid applier" when it emits the
        // box.
        composer.applier = null
        assertEquals("Invalid applier", runCatching { BorderedBoxLambda(0.5f, TextFieldColors(1L, 2L, 3L, 4L), true, content).invoke(Modifier, composer, 0) }.exceptionOrNull()!!.message)
    }
}
