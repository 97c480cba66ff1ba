// Stand-in for the Link navigation graph's builder block.
package ym

object LinkGraphBuilder {
    @JvmField val c: (d6.a0_2) -> Unit = {}
}
