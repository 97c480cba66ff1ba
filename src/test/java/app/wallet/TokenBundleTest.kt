/*
 * Writes a TokenBundle with a token and a Long extra into a Parcel, rewinds it, and checks that
 * CREATOR restores both the token string and the Long under key at.
 */
package app.wallet

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenBundleTest {
    @Test
    fun parcelRoundTripKeepsTokenAndExtras() {
        val p = Parcel.obtain()
        TokenBundle("tok_1", Bundle().apply { putLong("at", 9L) }).writeToParcel(p, 0)
        p.setDataPosition(0)
        val b = TokenBundle.CREATOR.createFromParcel(p)
        assertEquals(listOf("tok_1", 9L), listOf(b.token, b.extras.getLong("at")))
    }
}
