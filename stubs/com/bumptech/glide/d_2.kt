// Stand-in for an obfuscated class: a font callback (q0 on a typeface, p0 on a failure reason), a Compose composable that records what it is given (a).
package com.bumptech.glide

import android.graphics.Typeface
import androidx.compose.ui.Modifier

abstract class d_2 {
    abstract fun q0(typeface: Typeface?, synchronous: Boolean)

    abstract fun p0(reason: Int)

    companion object {
        @JvmStatic
        fun a(content: Function3<*, *, *, *>, modifier: Modifier, a: Function1<*, *>, b: Function1<*, *>, c: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
            composer.record("d_2.a", content, modifier, a, b, c, changed, default)
    }
}
