// Stand-in for a Compose layout lambda of a kind over two values, passed on as a block that counts its runs.
package j1

class LayoutBlock(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Unit {
    @JvmField var runs = 0

    override fun invoke() { runs++ }
}
