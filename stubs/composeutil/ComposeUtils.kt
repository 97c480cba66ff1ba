// Stand-in for Compose's changed-flag update and Offset maker.
package composeutil

object ComposeUtils {
    fun updateChangedFlags(flags: Int) = h0.r_2.H1(flags)

    fun make(x: Float, y: Float) = o2.c_2.p(x, y)
}
