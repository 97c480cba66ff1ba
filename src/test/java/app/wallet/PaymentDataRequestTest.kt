package app.wallet

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentDataRequestTest {
    @Test
    fun fromJsonStoresTheTextUnparsedAndRejectsNull() {
        val request = PaymentDataRequest.fromJson("{\"apiVersion\":2}")
        assertEquals("{\"apiVersion\":2}", request.json)
        assertEquals(true, request.enabled)
        assertEquals(false, request.emailRequired)
        assertNull(request.paymentMethodRequest)
        val e = runCatching { PaymentDataRequest.fromJson(null) }.exceptionOrNull() as NullPointerException
        assertEquals("paymentDataRequestJson cannot be null!", e.message)
    }

    @Test
    fun parcelRoundTripKeepsEveryFieldWithPayloadAndExtrasApart() {
        val extras = Bundle().apply { putString("k", "v") }
        val request = PaymentDataRequest(true, false, PaymentMethodRequest(null, true, false, 1), true, TransactionInfo(), arrayListOf(3), ShippingAddressRequirements(), PaymentDataOptions(), false, "{}", byteArrayOf(1, 2), extras)
        val p = Parcel.obtain()
        request.writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = PaymentDataRequest.CREATOR.createFromParcel(p)
        assertEquals(listOf(true, false, true, false, "{}", listOf(3)), listOf(back.emailRequired, back.phoneRequired, back.shippingRequired, back.enabled, back.json, back.allowedMethods))
        assertEquals(1, back.paymentMethodRequest.mode)
        assertNotNull(back.transactionInfo)
        assertNotNull(back.shippingRequirements)
        assertNotNull(back.options)
        assertArrayEquals(byteArrayOf(1, 2), back.payload)
        assertEquals("v", back.extras.getString("k"))
    }
}
