// Stand-in for composables that record what they are given, slot content that draws itself, and the message that an error shows.
package com.bumptech.glide

import androidx.compose.ui.Modifier
import gm.UiValue

object e_2 {
    fun d(text: Any?, onClick: Any?, style: Any?, a: Any?, b: Any?, i: Int, j: Int, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        c.record("e_2.d", text, onClick, style, a, b, i, j)

    fun r(value: UiValue, a: Function1<*, *>, b: Function0<*>, c: Function0<*>, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("e_2.r", value, a, b, c, modifier, changed, default)

    /** Draws slot content, a composable of (composer, changed flags). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(content: Any?, composer: Any?, changed: Int) {
        (content as (Any?, Any?) -> Any?)(composer, changed)
    }

    /** Draws slot content, a composable of (composer, changed flags). */
    @JvmStatic fun q(content: Any?, composer: Any?, changed: Int) = n(content, composer, changed)

    /** The message that an error shows. */
    fun P0(error: Throwable): String = error.message ?: error.toString()
}
