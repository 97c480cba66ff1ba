// Stand-in for an obfuscated AppCompat widget's saved state: one Bundle, kept through a parcel.
package androidx.appcompat.widget

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class s0_2(@JvmField val a: Bundle?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readBundle(s0_2::class.java.classLoader))

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeBundle(a)
}
