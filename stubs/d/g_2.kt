// Stand-in for an obfuscated library parcelable, rebuilt from a parcel.
package d

class g_2(parcel: android.os.Parcel)
