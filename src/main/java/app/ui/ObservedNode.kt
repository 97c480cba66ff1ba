package app.ui

import androidx.compose.ui.platform.AndroidComposeView

/**
 * A node's holder: the view that owns it (d) and the callback run when its observed reads change (J).
 */
class ObservedNode(@JvmField val owner: AndroidComposeView, @JvmField val onReadsChanged: (Any?) -> Any?)
