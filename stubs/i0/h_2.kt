// Stand-in for Compose's IntSize to Size conversion.
package i0

object h_2 {
    fun X(p: Long) = o2.c_2.p((p shr 32).toFloat(), p.toInt().toFloat())
}
