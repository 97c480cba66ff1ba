// Stand-in for the payment UI's button shape settings: corner radius and content padding.
package pe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class ButtonPalette(@JvmField val cornerRadius: Dp, private val padding: PaddingValues) {
    fun contentPadding() = padding
}
