// Stand-in for a Compose gesture callback bound to its node.
package t0

class e_2(@JvmField val a: Any?, @JvmField val kind: Int)
