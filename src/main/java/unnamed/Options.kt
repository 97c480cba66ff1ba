package unnamed

import kotlinx.serialization.KSerializer
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.serializer

/** The info screen's layout options; OptionsSerializer reads and writes them, ParcelCreator(10) rebuilds them. */
data class Options(
    @JvmField val fullWidthContent: Boolean?,
    @JvmField val verticalAlignment: VerticalAlignment?,
) : Parcelable {
    /** The serializer's form: [seen] marks the fields found; both may be absent. */
    constructor(seen: Int, fullWidthContent: Boolean?, verticalAlignment: VerticalAlignment?) :
        this(fullWidthContent, verticalAlignment)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (fullWidthContent == null) 0 else 1)
        fullWidthContent?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeFlagged(verticalAlignment)
    }

    companion object Statics {
        @JvmField val Companion = OptionsCompanion()
        @JvmField val CREATOR = creator<Options>(10)
        @JvmField val childSerializers = arrayOf<KSerializer<*>?>(null, serializer<VerticalAlignment>())
    }
}
