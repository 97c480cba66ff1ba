package app.wallet

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodRequestTest {
    @Test
    fun parcelRoundTripKeepsTheListFlagsAndMode() {
        val p = Parcel.obtain()
        PaymentMethodRequest(arrayListOf("CARD", "PAYPAL"), true, false, 2).writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = PaymentMethodRequest.CREATOR.createFromParcel(p)
        assertEquals(listOf(listOf("CARD", "PAYPAL"), true, false, 2), listOf(back.allowedMethods, back.required, back.enabled, back.mode))
    }
}
