package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import lm.Image

/** One point of a bullet list; GenericBulletPointSerializer reads and writes it, ParcelCreator(2) rebuilds it. */
data class GenericBulletPoint(
    @JvmField val id: String?,
    @JvmField val icon: Image?,
    @JvmField val title: String?,
    @JvmField val content: String?,
) : Parcelable {
    /** The serializer's form: [seen] marks the fields found, and id (bit 1) is required. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?, icon: Image?, title: String?, content: String?) :
        this(id, icon, title, content) {
        if (seen and 1 != 1) throwMissingFieldException(seen, 1, GenericBulletPointSerializer.descriptor)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeFlagged(icon, flags)
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object Statics {
        @JvmField val Companion = GenericBulletPointCompanion()
        @JvmField val CREATOR = creator<GenericBulletPoint>(2)
    }
}
