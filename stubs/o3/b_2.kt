// Stand-in for Compose's typeface span: applies its typeface to the text it covers.
package o3

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class b_2(@JvmField val a: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) { tp.typeface = a }
    override fun updateMeasureState(tp: TextPaint) { tp.typeface = a }
}
