package app.ui

import androidx.compose.ui.platform.AndroidComposeView

/**
 * A node's holder: the view that owns it (d) and the callback run when its observed reads change (J).
 */
class i0_2(@JvmField val d: AndroidComposeView, @JvmField val J: (Any?) -> Any?)
