/*
 * Checks that ImageContent forwards painter, description, modifier, alpha and filter to a single
 * recorded Image call.
 */
package app.compose.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.graphics.painter.Painter

class ImageContentTest {
    @Test fun passesItsArgumentsWithChangedMarked() {
        val painter = Painter()
        val c = ComposerImpl()
        ImageContent(painter, "icon", Modifier, Alignment(), ContentScale(), 0.5f, null, 4, 2).invoke(c, 0)
        assertEquals(listOf("Image", painter, "icon", Modifier), c.calls.single().take(4))
        // The trailing Int arguments 4 and 2 arrive as 5 and 2, because ImageContent sets the
        // lowest bit of the first before passing it on.
        assertEquals(listOf(0.5f, null, 5, 2), c.calls.single().drop(6))
    }
}
