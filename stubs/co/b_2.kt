// Stand-in for the obfuscated null checks and equality; hands on to Kotlin's Intrinsics; j a composable that records what it is given.
package co

import kotlin.jvm.internal.Intrinsics

object b_2 {
    @JvmStatic
    fun A(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun x(value: Any?) = Intrinsics.checkNotNull(value)

    fun j(content: Any?, c: androidx.compose.runtime.Composer, changed: Int) = c.record("co.b_2.j", content, changed)

    fun u(a: Any?, b: Any?) = Intrinsics.areEqual(a, b)
}
