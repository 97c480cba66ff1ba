/*
 * Parcelable model of one info screen. Its writer emits the id string, then puts a 0/1 presence
 * flag before each nested part, in an order that reading must follow.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** One info screen: header, body, buttons and options; ParcelCreator(6) rebuilds it. */
data class BodyEntry(
    @JvmField val id: String?,
    @JvmField val header: Header?,
    @JvmField val body: BodyEntries?,
    @JvmField val buttons: Buttons?,
    @JvmField val options: Options?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // For example, a null header writes 0 and nothing more.
        dest.writeFlagged(header, flags)
        dest.writeFlagged(body, flags)
        dest.writeFlagged(buttons, flags)
        dest.writeFlagged(options, flags)
    }

    companion object {
        @JvmField val CREATOR = creator<BodyEntry>(6)
    }
}
