package app.wallet

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import walletdata.WalletExtras
import walletdata.WalletInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaskedWalletTest {
    @Test
    fun parcelRoundTripKeepsStringsStateTypedListsAndNestedObjects() {
        val errors = arrayListOf(CheckoutError(1, "a"), CheckoutError(2, "b"))
        val wallet = MaskedWallet("t", "m", "e@x.org", "Ann", "d", "ti", "su", "is", "cd", "visa", 5, errors, WalletInfo(), null, "123", "qr", arrayListOf(ResponseCode(9)), true, null, null, null, WalletExtras())
        val p = Parcel.obtain()
        wallet.writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = MaskedWallet.CREATOR.createFromParcel(p)
        assertEquals(listOf("t", "m", "e@x.org", "Ann", "d", "ti", "su", "is", "cd", "visa", "123", "qr"),
            listOf(back.transactionId, back.merchantTransactionId, back.email, back.displayName, back.description, back.title, back.subtitle, back.issuerName, back.cardDescription, back.cardNetwork, back.barcodeValue, back.barcodeType))
        assertEquals(5, back.state)
        assertEquals(listOf("a", "b"), back.messages.map { (it as CheckoutError).message })
        assertEquals(9, (back.labels[0] as ResponseCode).code)
        assertEquals(true, back.active)
        assertNotNull(back.info)
        assertNotNull(back.extras)
    }
}
