// Stand-in for Compose's ripple: presses it draws (e adds, g removes), its state layer (a) with the hovered/focused/dragged alphas (g_2), the default spec (t_2) and the state layer's animate-in (w_2) and -out (x_2) blocks, which jump to the alpha.
package y1

import androidx.compose.runtime.State
import i1.EasingKt
import i1.TweenSpec

class s_2(@JvmField val a: StateLayer) {
    @JvmField val presses = ArrayList<Any?>()

    fun e(press: l1.o_2, scope: kotlinx.coroutines.CoroutineScope) { presses.add(press) }

    fun g(press: l1.o_2) { presses.remove(press) }

    class StateLayer(@JvmField val b: State<Any?>) {
        @JvmField val d = ArrayList<Any?>()
        @JvmField var e: Any? = null
        @JvmField var alpha = 0f
        @JvmField var spec: Any? = null
    }
}

/** Alphas for drag (a), focus (b) and hover (c). */
data class g_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float)

object t_2 {
    @JvmField val a: Any = TweenSpec(15, EasingKt.LinearEasing, 0)
}

class w_2(private val layer: s_2.StateLayer, private val alpha: Float, private val spec: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        layer.alpha = alpha
        layer.spec = spec
        return Unit
    }
}

class x_2(private val layer: s_2.StateLayer, private val spec: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        layer.alpha = 0f
        layer.spec = spec
        return Unit
    }
}
