// Stand-in for Compose's annotated string and text layout (monospaced lines, nothing is rendered).
package richtext

import android.text.Layout
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import graphics.Brush
import graphics.ShadowSpec
import textstyle.Decoration
import textstyle.TextForeground
import textstyle.Unspecified
import kotlin.math.roundToInt

class AnnotationRange(val item: Any?, val start: Int, val end: Int, val tag: String)

class AnnotatedString(val text: String, val annotations: List<AnnotationRange> = emptyList()) {
    fun annotationsFor(start: Int, end: Int, tag: String) =
        annotations.filter { it.tag == tag && it.start <= end && start < it.end }
}

object Ranges {
    /**
     * This stub packs negative offsets without a check, unlike Compose's TextRange, which rejects
     * them.
     */
    fun of(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    fun startOf(range: Long) = (range shr 32).toInt()
    fun endOf(range: Long) = range.toInt()
    fun minOf(range: Long) = minOf(startOf(range), endOf(range))
    fun maxOf(range: Long) = maxOf(startOf(range), endOf(range))
    fun isCollapsed(range: Long) = startOf(range) == endOf(range)
}

class LayoutWrapper(val layout: Layout, val topPadding: Int)

class Paragraph(val charSequence: CharSequence, val layout: LayoutWrapper)

class ParagraphInfo(val paragraph: Paragraph, val startIndex: Int, val endIndex: Int, val top: Float) {
    fun toLocalIndex(index: Int) = index.coerceIn(startIndex, endIndex) - startIndex
}

class Measure(val annotatedString: AnnotatedString)

class ParagraphStack(val measure: Measure, val paragraphInfos: List<ParagraphInfo>) {
    companion object {
        fun paintBrush(stack: ParagraphStack, canvas: Any, brush: Brush, alpha: Float, shadow: ShadowSpec, decoration: Decoration, drawStyle: Any) {
            (canvas as drawing.DrawCanvas).ops.add(listOf("text", brush, alpha))
        }

        fun paintColor(stack: ParagraphStack, canvas: Any, color: Long, shadow: ShadowSpec, decoration: Decoration, drawStyle: Any) {
            (canvas as drawing.DrawCanvas).ops.add(listOf("text", color))
        }
    }
}

class SpanStyle(val brush: Brush? = null, val foreground: TextForeground = Unspecified.INSTANCE) {
    val textDecoration: Decoration? = null
    val shadow: ShadowSpec? = null
    val drawStyle: Any? = null

    fun brush() = brush
}

class TextStyle(val spanStyle: SpanStyle)

class LayoutInput(val overflow: Int, val style: TextStyle)

open class TextLayout(val charWidth: Float, val lineHeight: Float) {
    var paragraphs = ParagraphStack(Measure(AnnotatedString("")), emptyList())
    var input = LayoutInput(1, TextStyle(SpanStyle()))
    var size = 0L
    var overflow = false

    fun hasVisualOverflow() = overflow

    fun cursorRect(offset: Int) = Rect(offset * charWidth, 0.0f, offset * charWidth, lineHeight)

    /**
     * Here the offset comes from x alone and is not clamped, so a point past either end of the
     * text gives an offset outside it. Compose returns an offset within the text.
     */
    fun offsetForPosition(position: Long) = (Offset.xOf(position) / charWidth).roundToInt()
}
