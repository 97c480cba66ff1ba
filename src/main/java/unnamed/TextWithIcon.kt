/*
 * Parcels its fields as id, icon, text rather than in constructor order: the icon writes itself
 * between the two strings, so a reader must take id first, then the icon, then text.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import lm.Image

/** A text entry with its icon; ParcelCreator(3) rebuilds it. */
data class TextWithIcon(@JvmField val icon: Image, @JvmField val id: String?, @JvmField val text: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        icon.writeToParcel(dest, flags)
        dest.writeString(text)
    }

    companion object {
        @JvmField val CREATOR = creator<TextWithIcon>(3)
    }
}
