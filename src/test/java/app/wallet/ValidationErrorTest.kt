/*
 * ValidationError parcels a code outside 1 to 3 as 0 but keeps the raw code on the object itself;
 * code 3 survives the round trip.
 */
package app.wallet

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationErrorTest {
    @Test
    fun writesCodesOutsideOneToThreeAsZeroButKeepsTheRawCode() {
        val odd = ValidationError("Bad", 7, "unknown")
        val p = Parcel.obtain()
        odd.writeToParcel(p, 0)
        // Both errors share one parcel, so the second CREATOR read returns the code 3 error.
        ValidationError("Bad", 3, "known").writeToParcel(p, 0)
        p.setDataPosition(0)
        val b = ValidationError.CREATOR.createFromParcel(p)
        assertEquals(listOf("Bad", "unknown", 0, 7, 3), listOf(b.title, b.message, b.code, odd.code, ValidationError.CREATOR.createFromParcel(p).code))
    }
}
