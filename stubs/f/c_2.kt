// Stand-in for a Compose helper object built from a state and a kind.
package f

class c_2(@JvmField val a: Any?, @JvmField val b: Int)
