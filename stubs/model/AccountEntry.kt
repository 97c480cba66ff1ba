// Stand-ins for the bank-link models: an account and the session manifest.
package model

class AccountEntry(@JvmField val name: String?)

open class SessionManifest : android.os.Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
}
