package app.compose.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.IntOffset

/** Places the snackbar text at the left, centred in [height]. */
class SnackbarTextPlacement(@JvmField val height: Int, @JvmField val text: Placeable) : (androidx.compose.ui.layout.PlacementScope) -> Any? {
    override fun invoke(scope: androidx.compose.ui.layout.PlacementScope): Any? = PlacementScope.place(scope, text, IntOffset.pack(0, (height - text.height) / 2))
}
