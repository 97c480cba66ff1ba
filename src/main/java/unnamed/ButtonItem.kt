package unnamed

import android.os.Parcel
import android.os.Parcelable
import lm.Image

/** One button: its id, label and optional icon; ParcelCreator(8) rebuilds it. */
data class ButtonItem(@JvmField val icon: Image?, @JvmField val id: String?, @JvmField val label: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeFlagged(icon, flags)
    }

    companion object {
        @JvmField val CREATOR = creator<ButtonItem>(8)
    }
}
