package app.wallet

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseCodeTest {
    @Test
    fun parcelRoundTripKeepsAnyCode() {
        val p = Parcel.obtain()
        ResponseCode(-5).writeToParcel(p, 0)
        p.setDataPosition(0)
        assertEquals(-5, ResponseCode.CREATOR.createFromParcel(p).code)
    }
}
