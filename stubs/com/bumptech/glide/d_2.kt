// Stand-in for a Compose composable: records what it is given.
package com.bumptech.glide

object d_2 {
    fun a(content: Function3<*, *, *, *>, modifier: androidx.compose.ui.Modifier, a: Function1<*, *>, b: Function1<*, *>, c: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("d_2.a", content, modifier, a, b, c, changed, default)
}
