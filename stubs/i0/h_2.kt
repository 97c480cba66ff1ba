// Stand-in for Compose's IntSize to Size conversion and composable lambdas.
package i0

object h_2 {
    /** A composable lambda: the block itself, under its group key. */
    @Suppress("UNCHECKED_CAST")
    fun p(c: Any?, key: Int, block: Any?) = block as Function2<Any?, Any?, Any?>

    fun X(p: Long) = o2.c_2.p((p shr 32).toFloat(), p.toInt().toFloat())
}
