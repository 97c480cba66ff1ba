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
        ValidationError("Bad", 3, "known").writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = ValidationError.CREATOR.createFromParcel(p)
        assertEquals(listOf("Bad", "unknown", 0), listOf(back.title, back.message, back.code))
        assertEquals(7, odd.code)
        assertEquals(3, ValidationError.CREATOR.createFromParcel(p).code)
    }
}
