// Stand-in for an obfuscated library parcelable, rebuilt from a parcel.
package d5

class k_2(parcel: android.os.Parcel)
