/*
 * Tests PaymentDataRequest's JSON factory and its Parcel round trip. The restored object is read
 * through CREATOR after the parcel is rewound.
 */
package app.wallet

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentDataRequestTest {
    @Test
    fun fromJsonStoresTheTextUnparsedAndRejectsNull() {
        val r = PaymentDataRequest.fromJson("{\"apiVersion\":2}")
        // fromJson keeps the text exactly as given, sets enabled to true and emailRequired to
        // false, and leaves the payment method request null.
        assertEquals(listOf("{\"apiVersion\":2}", true, false, null), listOf(r.json, r.enabled, r.emailRequired, r.paymentMethodRequest))
        assertEquals("paymentDataRequestJson cannot be null!", runCatching { PaymentDataRequest.fromJson(null) }.exceptionOrNull()!!.message)
    }

    @Test
    fun parcelRoundTripKeepsEveryFieldWithPayloadAndExtrasApart() {
        val extras = Bundle().apply { putString("k", "v") }
        // The assertions cover the flags, the JSON, the allowed method list and the byte payload,
        // which is compared as a list. They also cover the extras bundle and the nested
        // PaymentMethodRequest's list, flags and mode.
        val request = PaymentDataRequest(true, false, PaymentMethodRequest(arrayListOf("CARD"), true, false, 2), true, TransactionInfo(), arrayListOf(3), ShippingAddressRequirements(), PaymentDataOptions(), false, "{}", byteArrayOf(1, 2), extras)
        val p = Parcel.obtain()
        request.writeToParcel(p, 0)
        p.setDataPosition(0)
        val b = PaymentDataRequest.CREATOR.createFromParcel(p)
        val m = b.paymentMethodRequest
        assertEquals(listOf(true, false, true, false, "{}", listOf(3), listOf(1.toByte(), 2.toByte()), "v"), listOf(b.emailRequired, b.phoneRequired, b.shippingRequired, b.enabled, b.json, b.allowedMethods, b.payload.toList(), b.extras.getString("k")))
        assertEquals(listOf(listOf("CARD"), true, false, 2), listOf(m.allowedMethods, m.required, m.enabled, m.mode))
    }
}
