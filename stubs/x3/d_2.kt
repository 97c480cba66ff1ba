// Stand-in for Compose's Dp.
package x3

class d_2(@JvmField val a: Float)
