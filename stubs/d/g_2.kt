// Stand-in for an obfuscated library parcelable: one Bundle, kept through a parcel.
package d

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class g_2(@JvmField val a: Bundle?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readBundle(g_2::class.java.classLoader))

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeBundle(a)
}
