// Stand-in for Compose's layout modifiers and Spacer: each records what it is given.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object a_2 {
    fun d(m: Modifier, c: Composer, changed: Int) = c.record("Spacer", m)
    fun q(m: Modifier, all: Float, mask: Int) = m.element("padding", all)
    fun t(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.element("padding", start, top, end, bottom)
    fun r(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = m.element("padding", horizontal, if (mask and 2 != 0) 0f else vertical)
    fun r(m: Modifier, horizontal: Int, vertical: Float, mask: Int) = r(m, horizontal.toFloat(), vertical, mask)
}

class b_2 private constructor() {
    companion object {
        @JvmField val a = b_2()
    }
}

object c_2 {
    fun a(m: Modifier, width: Float, height: Float) = m.element("defaultMinSize", width, height)
    fun d(m: Modifier) = m.element("wrapContentHeight")
    fun l(m: Modifier, size: Float) = m.element("size", size)
    fun f(m: Modifier, fraction: Float) = m.element("fillMaxWidth", fraction)
    fun k(height: Float) = Modifier.element("height", height)
    fun o(m: Modifier, height: Float) = m.element("height", height)
}
