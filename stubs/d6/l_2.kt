// Stand-in for the obfuscated navigation library's saved back-stack entry, rebuilt from a parcel.
package d6

class l_2(parcel: android.os.Parcel)
