package unnamed

import kotlinx.serialization.KSerializer
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** A bullet list of the body; BulletsSerializer reads and writes it, ParcelCreator(1) rebuilds it. */
data class Bullets(
    @JvmField val id: String?,
    @JvmField val bullets: List<GenericBulletPoint>?,
) : Parcelable {
    /** The serializer's form: [seen] marks the fields found, and both (bits 1 and 2) are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?, bullets: List<GenericBulletPoint>?) : this(id, bullets) {
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, BulletsSerializer.descriptor)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(bullets!!.size)
        bullets.forEach { it.writeToParcel(dest, flags) }
    }

    companion object Statics {
        @JvmField val Companion = BulletsCompanion()
        @JvmField val CREATOR = creator<Bullets>(1)
        @JvmField val childSerializers = arrayOf<KSerializer<*>?>(null, ListSerializer(GenericBulletPointSerializer.INSTANCE))
    }
}
