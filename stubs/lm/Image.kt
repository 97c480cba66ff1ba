// Stand-in for the image model: an icon by its URL, parcelled as that URL.
package lm

import android.os.Parcel
import android.os.Parcelable

data class Image(@JvmField val a: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(a)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel) = Image(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }
}
