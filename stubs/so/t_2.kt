// Stand-in for a row scope whose s draws a spacer-like item: records what it is given.
package so

open class t_2 {
    fun s(modifier: Any?, c: androidx.compose.runtime.Composer, changed: Int) = c.record("so.t_2.s", modifier)
}
