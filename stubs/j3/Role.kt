// Stand-in for Compose's semantics role: an Int.
package j3

class Role(@JvmField val value: Int)
