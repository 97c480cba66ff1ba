/*
 * Wraps a TextAppearanceFontCallback so that a retrieved typeface is applied to the paint through
 * the appearance, then forwarded unchanged with its synchronous flag. Failures pass straight
 * through.
 */
package ui.text

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import com.google.android.material.resources.TextAppearanceFontCallback

/** Applies a font that finished loading to [paint], then tells [callback]. */
class PaintFontCallback(
    private val appearance: TextAppearance,
    private val context: Context,
    private val paint: TextPaint,
    private val callback: TextAppearanceFontCallback,
) : TextAppearanceFontCallback() {
    override fun onFontRetrieved(typeface: Typeface?, synchronous: Boolean) {
        // Runs before the forward so the wrapped callback sees the paint already updated.
        appearance.applyStyleToPaint(context, paint, typeface)
        callback.onFontRetrieved(typeface, synchronous)
    }

    override fun onFontRetrievalFailed(reason: Int) = callback.onFontRetrievalFailed(reason)
}
