// Stand-in for an obfuscated helper class (filed under an image library's package): a null check, a status exception, a type check, an error message, Compose state helpers and composables that record what they are given.
package com.bumptech.glide

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState

object e_2 {
    /** Checks that the reference is not null. */
    @JvmStatic fun Q(reference: Any?): Any = reference ?: throw NullPointerException("null reference")

    /** Checks that the string is neither null nor empty. */
    @JvmStatic fun N(value: String?): String = if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else value

    /** The exception that a failed status stands for. */
    @JvmStatic fun h0(status: com.google.android.gms.common.api.Status) = Exception("Status code " + status.statusCode)

    fun B0(value: Any?) = androidx.compose.runtime.mutableStateOf(value)

    /** A remembered state that every call updates to [value]. */
    fun I0(value: Any?, c: ComposerImpl): androidx.compose.runtime.State<Any?> {
        var state = c.rememberedValue()
        if (state === p9.f_2.X) { state = B0(value); c.updateRememberedValue(state) }
        return (state as MutableState<Any?>).also { it.value = value }
    }

    /** A state whose value is computed anew on each read. */
    fun b0(calc: () -> Any?) = object : androidx.compose.runtime.State<Any?> {
        override fun getValue() = calc()
    }

    fun d(text: Any?, onClick: Any?, style: Any?, a: Any?, b: Any?, i: Int, j: Int, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        c.record("e_2.d", text, onClick, style, a, b, i, j)

    fun r(value: gm.k_2, a: Function1<*, *>, b: Function0<*>, c: Function0<*>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("e_2.r", value, a, b, c, modifier, changed, default)

    /** Draws slot content, a composable of (composer, changed flags). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(content: Any?, composer: Any?, changed: Int) {
        (content as (Any?, Any?) -> Any?)(composer, changed)
    }

    /** Draws slot content, a composable of (composer, changed flags). */
    @JvmStatic fun q(content: Any?, composer: Any?, changed: Int) = n(content, composer, changed)

    /** The value as a [T], or null when it is none (a failed outcome, say). */
    inline fun <reified T> e0(value: Any?): T? = value as? T

    /** The message that an error shows. */
    fun P0(error: Throwable): String = error.message ?: error.toString()
}
