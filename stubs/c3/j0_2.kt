// Stand-in for Compose's measure policy: intrinsic sizes and measure.
package c3

interface j0_2 {
    fun a(scope: e3.v0_2, list: List<i0_2>, i: Int): Int
    fun b(scope: e3.v0_2, list: List<i0_2>, i: Int): Int
    fun c(scope: e3.v0_2, list: List<i0_2>, i: Int): Int
    fun e(scope: e3.v0_2, list: List<i0_2>, i: Int): Int
    fun d(scope: m0_2, list: List<i0_2>, j: Long): k0_2
}
