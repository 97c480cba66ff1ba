// Stand-in for Compose's colour (ARGB in a Long) with a new alpha, and colour filter.
package p2

object q_2 {
    fun b(color: Long, alpha: Float) = (color and 0xFFFFFFL) or (Math.round(alpha * 255).toLong() shl 24)
}

open class r_2
