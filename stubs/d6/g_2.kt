// Stand-in for the navigation library's argument builder, whose builder `a` holds the type `c`.
package d6

class g_2 {
    @JvmField val a = Builder()
    class Builder { @JvmField var c: h0_2? = null }
}
