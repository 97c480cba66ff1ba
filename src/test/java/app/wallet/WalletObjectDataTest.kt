package app.wallet

import android.os.Parcel
import com.google.android.gms.wallet.wobs.CommonWalletObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletObjectDataTest {
    @Test
    fun parcelRoundTripKeepsEveryField() {
        val obj = CommonWalletObject().apply { a = "w1" }
        val p = Parcel.obtain()
        WalletObjectData(obj, "Ticket", "Row 4", "note", 100L, "Gate", 50L, "x").writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = WalletObjectData.CREATOR.createFromParcel(p)
        assertEquals(listOf("w1", "Ticket", "Row 4", "note", 100L, "Gate", 50L, "x"),
            listOf(back.walletObject.a, back.title, back.subtitle, back.note, back.startMillis, back.label, back.endMillis, back.extra))
    }
}
