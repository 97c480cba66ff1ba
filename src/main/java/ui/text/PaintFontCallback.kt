package ui.text

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint

/** Applies a font that finished loading to [paint], then tells [callback]. */
class PaintFontCallback(
    private val appearance: TextAppearance,
    private val context: Context,
    private val paint: TextPaint,
    private val callback: com.bumptech.glide.d_2,
) : com.bumptech.glide.d_2() {
    override fun q0(typeface: Typeface?, synchronous: Boolean) {
        appearance.applyStyleToPaint(context, paint, typeface)
        callback.q0(typeface, synchronous)
    }

    override fun p0(reason: Int) = callback.p0(reason)
}
