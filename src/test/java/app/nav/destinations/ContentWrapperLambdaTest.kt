/*
 * Checks ContentWrapperLambda, which passes its holder and content to a SaveableStateProvider call
 * with flags derived from its stored value and kind. Stored value 128 with kind 0 records 24, and
 * stored value 4 with kind 1 records 5.
 */
package app.nav.destinations

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentWrapperLambdaTest {
    private val holder = object : SaveableStateHolder {}
    private val content: (Any?, Any?) -> Any? = { _, _ -> Unit }

    @Test
    fun providesTheSaveableStateWithFlagsFromTheStoredValue() {
        val c = ComposerImpl()
        ContentWrapperLambda(holder, content, 128, 0).invoke(c, 0)
        ContentWrapperLambda(holder, content, 4, 1).invoke(c, 2)
        assertEquals(listOf(listOf("SaveableStateProvider", holder, content, 24), listOf("SaveableStateProvider", holder, content, 5)), c.calls)
    }

    @Test
    fun kindZeroSkipsWhenUnchangedAndSkipping() {
        val c = ComposerImpl().apply { skipping = true }
        // With skipping on and kind 0, only one of the two invocations, with 2 and with 3, records
        // a call.
        ContentWrapperLambda(holder, content, 128, 0).invoke(c, 2)
        ContentWrapperLambda(holder, content, 128, 0).invoke(c, 3)
        assertEquals(1, c.calls.size)
    }
}
