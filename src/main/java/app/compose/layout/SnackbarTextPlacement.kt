package app.compose.layout

import androidx.compose.ui.unit.IntOffset

/** Places the snackbar text at the left, centred in [height]. */
class SnackbarTextPlacement(@JvmField val height: Int, @JvmField val text: c3.x0_2) : (c3.w0_2) -> Any? {
    override fun invoke(scope: c3.w0_2): Any? = c3.w0_2.h(scope, text, IntOffset.pack(0, (height - text.b) / 2))
}
