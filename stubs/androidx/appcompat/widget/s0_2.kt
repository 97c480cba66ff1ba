// Stand-in for an obfuscated AppCompat widget's saved state, rebuilt from a parcel.
package androidx.appcompat.widget

class s0_2(parcel: android.os.Parcel)
