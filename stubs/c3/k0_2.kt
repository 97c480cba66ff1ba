// Stand-in for Compose's measure result: size, alignment lines and the placement block.
package c3

class k0_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val lines: Map<*, *>, @JvmField val place: (w0_2) -> Any?)
