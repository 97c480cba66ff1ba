// Stand-in for Compose's measured items and placement scope: keeps where each item is placed.
package placement

import androidx.compose.ui.unit.Density

class PlacedItem(val width: Int, val height: Int) {
    var x = 0
    var y = 0
}

class MeasureContext(density: Float) : Density(density)

class Placement {
    companion object {
        fun place(scope: Placement, item: PlacedItem, x: Int, y: Int) {
            item.x = x
            item.y = y
        }
    }
}
