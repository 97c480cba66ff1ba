/*
 * Checks the SectionLambda variants by recording what they compose. The form that takes 0x430
 * passes derived flags to its title and content, and composes nothing when the composer is
 * skipping. The other form is chosen by its last argument: 1 draws a padded card box, 2 a header
 * and 3 a footer.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SectionLambdaTest {
    private val title = { c: Any?, flags: Any? -> (c as Composer).record("title", flags) }
    private val content = { c: Any?, flags: Any? -> (c as Composer).record("content", flags) }

    @Test
    fun bodyPassesShiftedFlagsAndSkips() {
        val composer = Composer()
        SectionLambda(title, 0x430, content, 0).invoke(composer, 0)
        // The title receives 2 and the content 6. Both are values the lambda derives, not the zero
        // flags passed to invoke.
        assertEquals(listOf(listOf("title", 2), listOf("content", 6)), composer.calls)
        composer.skipping = true
        // With skipping set and flags 2, the lambda should compose nothing, so the call count
        // stays at 2.
        SectionLambda(title, 0x430, content, 0).invoke(composer, 2)
        assertEquals(2, composer.calls.size)
    }

    @Test
    fun cardPlacesBodyInPaddedBox() {
        val composer = ComposerImpl()
        SectionLambda(null, content, 0, 1).invoke(composer, 0)
        val node = composer.nodes.single()
        // The card body sits in a single Box node with top-start alignment, full width and padding
        // of 8.
        assertEquals(listOf("Box", "TopStart", false), node["measurePolicy"])
        assertEquals(Modifier.element("fillMaxWidth", 1f).element("padding", 8f), node["modifier"])
        // SectionCard is recorded with 8 and 12 before the content runs with flags 0.
        assertEquals(listOf(listOf("SectionCard", 8f, 12), listOf("content", 0)), composer.calls)
    }

    @Test
    fun cardNeedsApplier() {
        val composer = ComposerImpl().apply { applier = null }
        // With a null applier, invoke should throw IllegalStateException before any node is
        // recorded.
        assertThrows(IllegalStateException::class.java) { SectionLambda(null, content, 0, 1).invoke(composer, 0) }
        assertTrue(composer.nodes.isEmpty())
    }

    @Test
    fun headerAndFooterPlaceTitle() {
        val composer = Composer()
        SectionLambda(title, content, 4, 2).invoke(composer, 0)
        SectionLambda(title, content, 4, 3).invoke(composer, 0)
        // The header composes the title before the content, and the footer composes the content
        // before the title.
        assertEquals(listOf("SectionHeader", "title", "content", "SectionFooter", "content", "title"), composer.calls.map { it[0] })
        // The header is recorded with 5 where 4 was passed, so its lowest bit is set.
        assertEquals(5, composer.calls[0][1])
    }
}
