// Stand-in for the navigation library's saved back-stack entry: one Bundle, kept through a parcel.
package androidx.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class NavBackStackEntryState(@JvmField val a: Bundle?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readBundle(NavBackStackEntryState::class.java.classLoader))

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeBundle(a)
}
