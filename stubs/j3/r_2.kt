// Stand-in for Compose semantics setters: each sets its key on the receiver.
package j3

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object r_2 {
    @JvmField val A = SemanticsPropertyKey<Unit>("r_2.a")
    @JvmField val E = SemanticsPropertyKey<String>("r_2.e")
    @JvmField val F = SemanticsPropertyKey<Int>("r_2.f")

    fun a(r: SemanticsPropertyReceiver) { r[A] = Unit }
    fun e(r: SemanticsPropertyReceiver, value: String) { r[E] = value }
    fun f(r: SemanticsPropertyReceiver, value: Int) { r[F] = value }
}
