package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Parcel steps shared by ParcelCreator and the models' writers. */
object ParcelHelpers {
    /** Adds the next object of [creator] from [parcel] to [list] and gives the next index. */
    @JvmStatic
    fun addFromParcel(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<Any?>, i: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return i + step
    }
}

/** Writes a presence flag, then [value] when there is one, as ParcelCreator reads them. */
internal fun Parcel.writeFlagged(value: Parcelable?, flags: Int) {
    writeInt(if (value == null) 0 else 1)
    value?.writeToParcel(this, flags)
}

internal fun Parcel.writeFlagged(value: Enum<*>?) {
    writeInt(if (value == null) 0 else 1)
    value?.let { writeString(it.name) }
}

/** The model's CREATOR: ParcelCreator with the model's type number. */
@Suppress("UNCHECKED_CAST")
internal fun <T> creator(type: Int) = ParcelCreator(type) as Parcelable.Creator<T>
