/*
 * Parcels the id and text as strings, then alignment and emphasis through writeFlagged, in that
 * fixed order; whatever reads the parcel back must consume the four values in the same sequence.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A text entry with its alignment and emphasis; ParcelCreator(4) rebuilds it. */
data class StyledText(
    @JvmField val id: String?,
    @JvmField val text: String?,
    @JvmField val alignment: Alignment?,
    @JvmField val emphasis: Emphasis?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeFlagged(alignment)
        dest.writeFlagged(emphasis)
    }

    companion object {
        @JvmField val CREATOR = creator<StyledText>(4)
    }
}
