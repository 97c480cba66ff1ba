// Stand-in for the obfuscated image model: an icon by its URL, parcelled as that URL.
package lm

import android.os.Parcel
import android.os.Parcelable

data class b4_2(@JvmField val a: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(a)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<b4_2> {
            override fun createFromParcel(source: Parcel) = b4_2(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<b4_2>(size)
        }
    }
}
