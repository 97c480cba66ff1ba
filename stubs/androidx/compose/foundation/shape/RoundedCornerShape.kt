// Stand-in for Compose's rounded corner shape.
package androidx.compose.foundation.shape

data class RoundedCornerShape(val radius: androidx.compose.ui.unit.Dp)
