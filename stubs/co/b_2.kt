// Stand-in for the obfuscated null checks and equality; hands on to Kotlin's Intrinsics.
package co

import kotlin.jvm.internal.Intrinsics

object b_2 {
    @JvmStatic
    fun A(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun x(value: Any?) = Intrinsics.checkNotNull(value)

    fun u(a: Any?, b: Any?) = Intrinsics.areEqual(a, b)
}
