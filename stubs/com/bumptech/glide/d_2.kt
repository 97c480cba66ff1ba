// Stand-in for an obfuscated class: a Compose composable that records what it is given (a).
package com.bumptech.glide

import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun a(content: Function3<*, *, *, *>, modifier: Modifier, a: Function1<*, *>, b: Function1<*, *>, c: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("d_2.a", content, modifier, a, b, c, changed, default)
}
