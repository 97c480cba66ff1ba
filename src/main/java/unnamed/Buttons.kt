/*
 * Parcelable set of up to three buttons. writeToParcel writes the id, then primary, secondary and
 * tertiary, each behind a presence flag, so a null slot costs one int.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The screen's up to three buttons; ParcelCreator(7) rebuilds them. */
data class Buttons(
    @JvmField val id: String?,
    @JvmField val primary: ButtonItem?,
    @JvmField val secondary: ButtonItem?,
    @JvmField val tertiary: ButtonItem?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeFlagged(primary, flags)
        dest.writeFlagged(secondary, flags)
        dest.writeFlagged(tertiary, flags)
    }

    companion object {
        @JvmField val CREATOR = creator<Buttons>(7)
    }
}
