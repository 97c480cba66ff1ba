// Stand-in for Compose's composable lambdas.
package i0

object h_2 {
    /** A composable lambda is the lambda itself. */
    fun <T> p(c: Any?, key: Int, block: T): T = block
    fun <T> q(key: Int, block: T, tracked: Boolean) = block
}
