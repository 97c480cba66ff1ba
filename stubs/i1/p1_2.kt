// Stand-in for Compose's tween spec (duration in ms, easing, delay) and its easings.
package i1

data class p1_2(val a: Int, val b: Any?, val c: Int)

object z_2 {
    @JvmField val c: (Float) -> Float = { it }
}
