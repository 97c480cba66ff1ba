// Stand-in for the obfuscated navigation library's saved back-stack entry: one Bundle, kept through a parcel.
package d6

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class l_2(@JvmField val a: Bundle?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readBundle(l_2::class.java.classLoader))

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeBundle(a)
}
