// Stand-in for Compose's text alignment.
package androidx.compose.ui.text.style

data class TextAlign(val a: Int)
