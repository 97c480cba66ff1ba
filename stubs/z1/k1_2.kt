// Stand-in for Compose's parcelable int state: holds its value.
package z1

class k1_2(@JvmField val a: Int)
