// Stand-in for Compose's Path() factory (obfuscated), a new empty path, and g, two floats packed in a Long.
package androidx.compose.ui.graphics

import android.graphics.Path
import graphics.PathWrapper

object a_2 {
    @JvmStatic
    fun f() = PathWrapper(Path())

    fun g(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
