// Stand-in for Compose's font weight, style and synthesis.
package q3

data class d0_2(@JvmField val a: Int) {
    companion object {
        @JvmField val w = d0_2(400)
    }
}

data class z_2(@JvmField val a: Int)

data class a0_2(@JvmField val a: Int)
