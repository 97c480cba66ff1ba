// Stand-in for Compose's Path() factory (obfuscated): a new empty path.
package androidx.compose.ui.graphics

import android.graphics.Path
import graphics.PathWrapper

object a_2 {
    @JvmStatic
    fun f() = PathWrapper(Path())
}
