// Stand-in for Compose's semantics value that holds an Int.
package j3

class g_2(@JvmField val a: Int)
