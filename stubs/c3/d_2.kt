// Stand-in for Compose's alignment lines: a is the first baseline, b the last.
package c3

class d_2 private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val a = d_2("FirstBaseline")
        @JvmField val b = d_2("LastBaseline")
    }
}
