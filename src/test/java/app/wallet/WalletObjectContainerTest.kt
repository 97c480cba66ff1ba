package app.wallet

import android.os.Parcel
import com.google.android.gms.wallet.wobs.CommonWalletObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletObjectContainerTest {
    @Test
    fun belowVersionThreeWrapsTheLegacyIdElseKeepsTheObject() {
        val given = CommonWalletObject().apply { a = "given" }
        assertEquals("legacy", WalletObjectContainer(2, "legacy", "n", given).walletObject.a)
        assertSame(given, WalletObjectContainer(3, "legacy", "n", given).walletObject)
    }

    @Test
    fun parcelRoundTripKeepsVersionNameAndObject() {
        val p = Parcel.obtain()
        WalletObjectContainer(1, "legacy", "pass", null).writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = WalletObjectContainer.CREATOR.createFromParcel(p)
        assertEquals(listOf(1, "pass", "legacy"), listOf(back.version, back.name, back.walletObject.a))
    }
}
