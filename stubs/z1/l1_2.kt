// Stand-in for Compose's parcelable long state: holds its value.
package z1

class l1_2(@JvmField val a: Long)
