// Stand-in for Compose's linear and sweep gradient brushes.
package p2

class b0_2(val colors: List<*>, val start: Long, val end: Long, val tileMode: Int)

class q0_2(val center: Long, val colors: List<*>)
