// Stand-in for the navigation library's built-in NavTypes.
package d6

object n0_2 {
    @JvmField val j = h0_2()
}
