// Stand-in for Compose's semantics property keys and its progress-range info.
package j3

import androidx.compose.ui.semantics.SemanticsPropertyKey

object p_2 {
    @JvmField val m = Any()
    @JvmField val B = SemanticsPropertyKey<String>("p_2.B")
    @JvmField val c = SemanticsPropertyKey<f_2>("p_2.c")
    @JvmField val h = SemanticsPropertyKey<Unit>("p_2.h")
}

data class f_2(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int)
