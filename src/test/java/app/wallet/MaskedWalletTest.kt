/*
 * Checks that a MaskedWallet written to a Parcel and read back through its CREATOR keeps its
 * strings, state, first message and label, barcode fields and active flag, and the types of its
 * info and extras.
 */
package app.wallet

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import walletdata.WalletExtras
import walletdata.WalletInfo

@RunWith(RobolectricTestRunner::class)
class MaskedWalletTest {
    @Test
    fun parcelRoundTripKeepsEveryField() {
        // The ten distinct strings s2 to s11 fill the ten leading string parameters. If the round
        // trip swapped two fields, the values would no longer line up.
        val s = (2..11).map { "s$it" }
        val w = MaskedWallet(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], 5, arrayListOf(CheckoutError(1, "a")), WalletInfo(), null, "123", "qr", arrayListOf(ResponseCode(9)), true, null, null, null, WalletExtras())
        val p = Parcel.obtain()
        w.writeToParcel(p, 0)
        p.setDataPosition(0)
        val b = MaskedWallet.CREATOR.createFromParcel(p)
        assertEquals(s + listOf(5, "a", 9, "123", "qr", true, true, true),
            listOf(b.transactionId, b.merchantTransactionId, b.email, b.displayName, b.description, b.title, b.subtitle, b.issuerName, b.cardDescription, b.cardNetwork,
                b.state, (b.messages[0] as CheckoutError).message, (b.labels[0] as ResponseCode).code, b.barcodeValue, b.barcodeType, b.active, b.info is WalletInfo, b.extras is WalletExtras))
    }
}
