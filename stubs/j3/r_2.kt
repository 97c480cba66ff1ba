// Stand-in for Compose's semantics setters: each sets its key on the receiver; g sets the test tag.
package j3

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object r_2 {
    @JvmField val a = arrayOf<Any?>("stateDescription", "progressBarRangeInfo")
    @JvmField val A = SemanticsPropertyKey<Unit>("r_2.a")
    @JvmField val E = SemanticsPropertyKey<String>("r_2.e")
    @JvmField val F = SemanticsPropertyKey<Int>("r_2.f")

    fun a(r: SemanticsPropertyReceiver) { r[A] = Unit }
    fun e(r: SemanticsPropertyReceiver, value: String) { r[E] = value }
    fun f(r: SemanticsPropertyReceiver, value: Int) { r[F] = value }
    @JvmStatic fun g(receiver: u_2, tag: String) = (receiver as j_2).g("TestTag", tag)
}
