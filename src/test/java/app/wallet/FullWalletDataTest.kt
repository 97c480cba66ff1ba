package app.wallet

import android.os.Parcel
import com.google.android.gms.wallet.wobs.CommonWalletObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullWalletDataTest {
    @Test
    fun parcelRoundTripCarriesTheThreeNestedObjects() {
        val masked = MaskedWallet("t1", null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, false, null, null, null, null)
        val obj = CommonWalletObject().apply { a = "obj" }
        val full = FullWalletData(masked, WalletObjectContainer(3, null, "card", obj), WalletObjectData(obj, "title", null, null, 1L, null, 2L, null), 4)
        val p = Parcel.obtain()
        full.writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = FullWalletData.CREATOR.createFromParcel(p)
        assertEquals("t1", back.maskedWallet.transactionId)
        assertEquals("card", back.walletObjectContainer.name)
        assertEquals("obj", back.walletObjectData.walletObject.a)
        assertEquals(4, back.type)
    }
}
