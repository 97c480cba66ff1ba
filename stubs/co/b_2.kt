// Stand-in for the obfuscated null checks and equality, which hand on to Kotlin's Intrinsics; the JS bridge's error maps; j and k composables that record what they are given.
package co

import kotlin.jvm.internal.Intrinsics

object b_2 {
    @JvmStatic
    fun A(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun x(value: Any?) = Intrinsics.checkNotNull(value)

    fun j(content: Any?, c: androidx.compose.runtime.Composer, changed: Int) = c.record("co.b_2.j", content, changed)

    fun u(a: Any?, b: Any?) = Intrinsics.areEqual(a, b)

    fun H(code: String, message: String?) = ka.j_2().apply { put("error", ka.j_2().apply { put("code", code); put("message", message) }) }

    fun K(error: Throwable) = H("Failed", error.message)

    fun k(modifier: androidx.compose.ui.Modifier, strokeWidth: Int, brush: androidx.compose.ui.graphics.Brush) =
        androidx.compose.runtime.currentComposer.record("indicator", modifier, strokeWidth, brush)
}
