// Stand-in for Compose's placement scope: places a placeable at a packed offset.
package c3

class w0_2 {
    companion object {
        fun h(scope: w0_2, placeable: x0_2, offset: Long) { placeable.position = offset }
    }
}
