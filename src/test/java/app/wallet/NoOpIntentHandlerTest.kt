/*
 * Checks that NoOpIntentHandler.handleIntent leaves an intent's extras as they were, comparing the
 * Bundle's string form against the single k=v extra.
 */
package app.wallet

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoOpIntentHandlerTest {
    @Test
    fun leavesTheIntentExtrasAsTheyWere() {
        val intent = Intent("pay").putExtra("k", "v")
        NoOpIntentHandler().handleIntent(intent)
        assertEquals("Bundle[{k=v}]", intent.extras.toString())
    }
}
