// Stand-in for Compose composables and state helpers: records what it is given.
package com.bumptech.glide

object e_2 {
    fun r(value: gm.k_2, a: Function1<*, *>, b: Function0<*>, c: Function0<*>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("e_2.r", value, a, b, c, modifier, changed, default)
}
