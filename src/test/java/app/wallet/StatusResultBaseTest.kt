/*
 * Checks that createFailedResult on a StatusResultBase returns the very Status instance it was
 * given.
 */
package app.wallet

import com.google.android.gms.common.api.Status
import org.junit.Assert.assertSame
import org.junit.Test

class StatusResultBaseTest {
    @Test
    fun aFailedResultIsTheStatusItself() {
        val status = Status(13)
        assertSame(status, object : StatusResultBase() {}.createFailedResult(status))
    }
}
