// Stand-in for a payment sheet state whose flag c shows the loading overlay.
package cp

class q2_2(@JvmField val c: Boolean)
