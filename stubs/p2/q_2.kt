// Stand-in for Compose's colour (ARGB in a Long), its alpha and a copy with a new alpha, and colour filter.
package p2

class q_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is q_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        fun b(color: Long, alpha: Float) = (color and 0xFFFFFFL) or (Math.round(alpha * 255).toLong() shl 24)
        fun d(color: Long) = ((color shr 24) and 0xFF) / 255f
    }
}

open class r_2
