// Stand-in for Compose's drawLine: records the line on the scope; the last argument is the defaults mask.
package drawing

import drawscope.ContentDrawScope
import graphics.Brush

object DrawLines {
    fun drawLine(scope: ContentDrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.lines.add(listOf(brush, start, end, strokeWidth, alpha))
    }
}
