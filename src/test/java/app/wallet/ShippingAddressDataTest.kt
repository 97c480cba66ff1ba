package app.wallet

import android.os.Parcel
import com.google.android.gms.identity.intents.model.UserAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShippingAddressDataTest {
    @Test
    fun parcelRoundTripKeepsTheFieldsAndAddress() {
        val p = Parcel.obtain()
        ShippingAddressData("ship-1", "Home", "Main St 1", 2, UserAddress()).writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = ShippingAddressData.CREATOR.createFromParcel(p)
        assertEquals(listOf("ship-1", "Home", "Main St 1", 2), listOf(back.id, back.label, back.description, back.type))
        assertNotNull(back.address)
    }
}
