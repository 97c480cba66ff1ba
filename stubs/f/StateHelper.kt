// Stand-in for a Compose helper object built from a state and a kind.
package f

class StateHelper(@JvmField val a: Any?, @JvmField val b: Int)
