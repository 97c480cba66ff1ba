/*
 * Checks that FullWalletData survives a Parcel round trip through CREATOR with its masked wallet,
 * object container, object data and type intact.
 */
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
        // Only the transaction id is read back, so every other masked wallet field is left null,
        // zero or false.
        val masked = MaskedWallet("t1", null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, false, null, null, null, null)
        val obj = CommonWalletObject().apply { a = "w1" }
        val p = Parcel.obtain()
        // The same CommonWalletObject goes into both the container and the data, and 4 is passed
        // as the type.
        FullWalletData(masked, WalletObjectContainer(1, "old", "card", obj), WalletObjectData(obj, "Ticket", "Row 4", "note", 100L, "Gate", 50L, "x"), 4).writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = FullWalletData.CREATOR.createFromParcel(p)
        val c = back.walletObjectContainer
        val d = back.walletObjectData
        assertEquals(listOf("t1", 1, "card", "old", 4), listOf(back.maskedWallet.transactionId, c.version, c.name, c.walletObject.a, back.type))
        // Each data field, including the nested object's a, must come back in the order it was
        // written.
        assertEquals(listOf("w1", "Ticket", "Row 4", "note", 100L, "Gate", 50L, "x"), listOf(d.walletObject.a, d.title, d.subtitle, d.note, d.startMillis, d.label, d.endMillis, d.extra))
    }
}
