/*
 * Checks that a PendingResolution written to a Parcel and read back through its CREATOR carries an
 * equal PendingIntent.
 */
package app.wallet

import android.app.PendingIntent
import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingResolutionTest {
    @Test
    fun parcelRoundTripCarriesThePendingIntent() {
        // getActivity with request code 3 gives a concrete PendingIntent whose equality can be
        // compared after the round trip.
        val intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 3, Intent("resolve"), PendingIntent.FLAG_IMMUTABLE)
        val p = Parcel.obtain()
        PendingResolution(intent).writeToParcel(p, 0)
        p.setDataPosition(0)
        assertEquals(intent, PendingResolution.CREATOR.createFromParcel(p).pendingIntent)
    }
}
