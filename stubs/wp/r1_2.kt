// Stand-in for a payment form's state flag.
package wp

class r1_2(@JvmField val k: Boolean)
