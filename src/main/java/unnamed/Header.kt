package unnamed

import kotlinx.serialization.KSerializer
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.serializer
import lm.Image

/** The info screen's header; HeaderSerializer reads and writes it, ParcelCreator(9) rebuilds it. */
data class Header(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val icon: Image?,
    @JvmField val alignment: Alignment?,
) : Parcelable {
    /** The serializer's form: [seen] marks the fields found; every field may be absent. */
    constructor(seen: Int, title: String?, subtitle: String?, icon: Image?, alignment: Alignment?) :
        this(title, subtitle, icon, alignment)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeFlagged(icon, flags)
        dest.writeFlagged(alignment)
    }

    companion object Statics {
        @JvmField val Companion = HeaderCompanion()
        @JvmField val CREATOR = creator<Header>(9)
        @JvmField val childSerializers = arrayOf<KSerializer<*>?>(null, null, null, serializer<Alignment>())
    }
}
