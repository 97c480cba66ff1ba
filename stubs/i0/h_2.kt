// Stand-in for Compose's IntSize to Size conversion and composable lambdas (q gives the block back).
package i0

object h_2 {
    fun <T> q(key: Int, block: T, tracked: Boolean) = block
    fun <T> p(c: Any?, key: Int, block: T) = block
    fun X(p: Long) = o2.c_2.p((p shr 32).toFloat(), p.toInt().toFloat())
}
