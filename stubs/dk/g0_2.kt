// Stand-in for a payment sheet value built from a lq.y_2.
package dk

class g0_2(@JvmField val a: lq.y_2)
