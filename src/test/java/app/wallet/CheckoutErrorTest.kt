package app.wallet

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutErrorTest {
    @Test
    fun parcelRoundTripKeepsTheCodeUnmapped() {
        val p = Parcel.obtain()
        CheckoutError(409, "Card declined").writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = CheckoutError.CREATOR.createFromParcel(p)
        assertEquals(409, back.code)
        assertEquals("Card declined", back.message)
    }
}
