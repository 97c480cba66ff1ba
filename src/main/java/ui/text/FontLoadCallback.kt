/*
 * Bridges a FontCallback to a TextAppearanceFontCallback. On either outcome the appearance is
 * marked resolved before the callback hears of it.
 */
package ui.text

import android.graphics.Typeface
import com.google.android.material.resources.TextAppearanceFontCallback
import fonts.FontCallback

/** Settles the appearance's font when a load ends, then tells [callback]. */
class FontLoadCallback(private val appearance: TextAppearance, private val callback: TextAppearanceFontCallback) : FontCallback() {
    override fun loaded(typeface: Typeface) {
        // Derives a styled variant, such as bold, from the loaded typeface using textStyle.
        appearance.font = Typeface.create(typeface, appearance.textStyle)
        appearance.fontResolved = true
        callback.onFontRetrieved(appearance.font, false)
    }

    override fun failed(reason: Int) {
        appearance.fontResolved = true
        callback.onFontRetrievalFailed(reason)
    }
}
