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
        val back = TokenBundle.CREATOR.createFromParcel(p)
        assertEquals("tok_1", back.token)
        assertEquals(9L, back.extras.getLong("at"))
    }
}
