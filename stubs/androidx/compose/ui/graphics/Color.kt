// Stand-in for Compose's colour: a packed ARGB value.
package androidx.compose.ui.graphics

data class Color(val value: Long)
