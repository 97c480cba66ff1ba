// Stand-in for an obfuscated Compose parcelable that holds one int.
package o1

class c_2(@JvmField val a: Int)
