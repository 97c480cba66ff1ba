// Stand-in for Compose's graphics layer scope: the values that a layer block sets.
package p2

class h0_2(@JvmField val density: Float) {
    @JvmField var c = 1f
    @JvmField var f = 0f
}
