// Stand-in for Kotlin reflection's package fragment (by its qualified name) and class descriptor.
package bt

class i0_2(@JvmField val e: String) : ys.f0_2 {
    override fun i_3() = this
}

fun interface b_2 {
    fun getName(): String
}
