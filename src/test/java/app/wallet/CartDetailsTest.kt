/*
 * Checks that CartDetails written to a Parcel and read back through CREATOR keeps its items,
 * total, currency, options, flag and note.
 */
package app.wallet

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartDetailsTest {
    @Test
    fun parcelRoundTripKeepsEveryFieldAndTheNoteAtWriteTime() {
        val cart = CartDetails(arrayListOf("tea", 2), "4.50", "EUR", arrayListOf("gift"), true, "old")
        // The note changes after construction, so the parcel must carry the current value new, not
        // the constructor's old.
        cart.note = "new"
        val p = Parcel.obtain()
        cart.writeToParcel(p, 0)
        p.setDataPosition(0)
        val b = CartDetails.CREATOR.createFromParcel(p)
        assertEquals(listOf(listOf("tea", 2), "4.50", "EUR", listOf("gift"), true, "new"), listOf(b.items, b.total, b.currency, b.options, b.enabled, b.note))
    }
}
