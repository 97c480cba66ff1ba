package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The body's entries (Body serializes them); ParcelCreator(0) rebuilds them, each by its own class. */
data class BodyEntries(@JvmField val entries: List<Parcelable?>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(entries.size)
        entries.forEach { dest.writeParcelable(it, flags) }
    }

    companion object Statics {
        @JvmField val Companion = BodyCompanion()
        @JvmField val CREATOR = creator<BodyEntries>(0)
    }
}
