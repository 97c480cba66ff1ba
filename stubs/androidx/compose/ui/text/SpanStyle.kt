// Stand-in for Compose's SpanStyle: its colour, font weight, style, synthesis and family.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

data class SpanStyle(
    @JvmField val color: Long = 0,
    @JvmField val c: FontWeight? = null,
    @JvmField val d: FontStyle? = null,
    @JvmField val e: FontSynthesis? = null,
    @JvmField val f: Any? = null
) {
    companion object {
        fun a(style: SpanStyle, color: Long, unused: Any?, mask: Int) = if (mask and 1 == 0) style.copy(color = color) else style
    }
}
