// Stand-in for Compose's ripple: presses it draws (e adds, g removes), its state layer (a) with the hovered/focused/dragged alphas (RippleAlpha), the default spec (Ripple) and the state layer's animate-in (StateLayerAnimation) and -out (StateLayerRelease) blocks, which jump to the alpha.
package y1

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import i1.EasingKt
import i1.TweenSpec

class RippleNode(@JvmField val a: StateLayer) {
    @JvmField val presses = ArrayList<Any?>()

    fun e(press: PressInteraction.Press, scope: kotlinx.coroutines.CoroutineScope) { presses.add(press) }

    fun g(press: PressInteraction.Press) { presses.remove(press) }

    class StateLayer(@JvmField val b: State<Any?>) {
        @JvmField val d = ArrayList<Any?>()
        @JvmField var e: Any? = null
        @JvmField var alpha = 0f
        @JvmField var spec: Any? = null
    }
}

/** Alphas for drag (a), focus (b) and hover (c). */
data class RippleAlpha(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float)

object Ripple {
    @JvmField val a: Any = TweenSpec(15, EasingKt.LinearEasing, 0)
}

class StateLayerAnimation(private val layer: RippleNode.StateLayer, private val alpha: Float, private val spec: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        layer.alpha = alpha
        layer.spec = spec
        return Unit
    }
}

class StateLayerRelease(private val layer: RippleNode.StateLayer, private val spec: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        layer.alpha = 0f
        layer.spec = spec
        return Unit
    }
}
