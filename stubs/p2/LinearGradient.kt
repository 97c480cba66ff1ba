// Stand-in for Compose's linear and sweep gradient brushes.
package p2

class LinearGradient(val colors: List<*>, val start: Long, val end: Long, val tileMode: Int)

class SweepGradient(val center: Long, val colors: List<*>)
