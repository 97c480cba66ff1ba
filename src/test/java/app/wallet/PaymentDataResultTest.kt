/*
 * Checks that PaymentDataResult.handleIntent stores the result in the intent as marshalled Parcel
 * bytes. Unmarshalling those bytes and reading them with CREATOR must restore the checked fields,
 * including the nested ShippingAddressData and CheckoutError.
 */
package app.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.identity.intents.model.UserAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentDataResultTest {
    @Test
    fun handleIntentStoresTheResultAsParcelBytesThatReadBack() {
        val intent = Intent()
        PaymentDataResult("id", ShippingAddressData("s1", "Home", "Main St", 2, UserAddress()), UserAddress(), CheckoutError(409, "no"), "tok",
            Bundle().apply { putInt("n", 1) }, "{}", Bundle().apply { putString("m", "x") }).handleIntent(intent)
        // The result sits under this extra as a byte array, not as a Parcelable. It therefore has
        // to be unmarshalled into a fresh Parcel and rewound before CREATOR can read it.
        val bytes = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")!!
        val p = Parcel.obtain()
        p.unmarshall(bytes, 0, bytes.size)
        p.setDataPosition(0)
        val b = PaymentDataResult.CREATOR.createFromParcel(p)
        val s = b.shippingAddressData
        assertEquals(listOf("id", "tok", 1, "{}", "x", 409, "no", true), listOf(b.identifier, b.token, b.extras.getInt("n"), b.json, b.metadata.getString("m"), b.checkoutError.code, b.checkoutError.message, b.userAddress is UserAddress))
        assertEquals(listOf("s1", "Home", "Main St", 2, true), listOf(s.id, s.label, s.description, s.type, s.address is UserAddress))
    }
}
