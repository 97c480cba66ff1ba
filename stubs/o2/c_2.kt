// Stand-in for Compose's Offset: two Floats packed in a Long.
package o2

class c_2(@JvmField val a: Long)
