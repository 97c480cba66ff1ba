// Stand-in for the Kotlin runtime's Unit.
package xr

object x_2 {
    @JvmField val a = Unit
}
