/*
 * Parcels one nullable string and nothing else, so the parcel holds exactly one string for the
 * reader to take back.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A plain text entry; ParcelCreator(5) rebuilds it. */
data class PlainText(@JvmField val text: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)

    companion object {
        @JvmField val CREATOR = creator<PlainText>(5)
    }
}
