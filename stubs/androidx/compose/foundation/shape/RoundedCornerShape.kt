// Stand-in for Compose's rounded corner shape.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val radius: Dp)
