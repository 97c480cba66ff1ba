package app.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.identity.intents.model.UserAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentDataResultTest {
    @Test
    fun handleIntentStoresTheResultAsParcelBytesThatReadBack() {
        val result = PaymentDataResult("id", ShippingAddressData("s", null, null, 1, null), UserAddress(), CheckoutError(2, "no"), "tok",
            Bundle().apply { putInt("n", 1) }, "{}", Bundle().apply { putString("m", "x") })
        val intent = Intent()
        result.handleIntent(intent)
        val bytes = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")!!
        val p = Parcel.obtain()
        p.unmarshall(bytes, 0, bytes.size)
        p.setDataPosition(0)
        val back = PaymentDataResult.CREATOR.createFromParcel(p)
        assertEquals(listOf("id", "s", 2, "tok", 1, "{}", "x"), listOf(back.identifier, back.shippingAddressData.id, back.checkoutError.code, back.token, back.extras.getInt("n"), back.json, back.metadata.getString("m")))
        assertNotNull(back.userAddress)
    }
}
