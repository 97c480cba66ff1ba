// Stand-in for Compose's layout coordinates (packed size) and content scale.
package c3

class t_2(@JvmField val a: Long)

open class j_2
