package ui.text

import android.graphics.Typeface
import fonts.FontCallback

/** Settles the appearance's font when a load ends, then tells [callback]. */
class FontLoadCallback(private val appearance: TextAppearance, private val callback: com.bumptech.glide.d_2) : FontCallback() {
    override fun loaded(typeface: Typeface) {
        appearance.font = Typeface.create(typeface, appearance.textStyle)
        appearance.fontResolved = true
        callback.q0(appearance.font, false)
    }

    override fun failed(reason: Int) {
        appearance.fontResolved = true
        callback.p0(reason)
    }
}
