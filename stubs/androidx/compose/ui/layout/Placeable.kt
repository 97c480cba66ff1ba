// Stand-in for Compose's Placeable: its size, alignment lines and where it was placed.
package androidx.compose.ui.layout

class Placeable(@JvmField val width: Int = 0, @JvmField val height: Int = 0, private val lines: Map<AlignmentLine, Int> = emptyMap()) {
    @JvmField var position: Long? = null

    operator fun get(line: AlignmentLine) = lines[line] ?: Int.MIN_VALUE
}

/** Compose's placement scope: places a placeable at a packed offset. */
class PlacementScope {
    companion object {
        fun place(scope: PlacementScope, placeable: Placeable, offset: Long) { placeable.position = offset }
    }
}
