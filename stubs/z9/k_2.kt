// Stand-in for a composable that draws with a callback and a theme value: records what it is given.
package z9

object k_2 {
    fun v(callback: Any?, value: Any?, c: androidx.compose.runtime.Composer, changed: Int) = c.record("z9.k_2.v", callback, value)
}
