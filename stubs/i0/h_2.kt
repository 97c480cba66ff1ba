// Stand-in for Compose's IntSize to Size conversion and composable lambdas.
package i0

object h_2 {
    /** A composable lambda is the lambda itself. */
    fun <T> p(c: Any?, key: Int, block: T): T = block
    fun <T> q(key: Int, block: T, tracked: Boolean) = block
    fun X(p: Long) = o2.c_2.p((p shr 32).toFloat(), p.toInt().toFloat())
}
