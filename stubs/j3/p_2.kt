// Stand-in for Compose's semantics keys, its progress-range info and receiver.
package j3

import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias u_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object p_2 {
    @JvmField val B = SemanticsPropertyKey<String>("p_2.B")
    @JvmField val c = SemanticsPropertyKey<f_2>("p_2.c")
}

data class f_2(val current: Float, val range: ps.d_2<Float>, val steps: Int)
