/*
 * Wraps a Transition in a one-argument function chosen by kind: kind 0 tests whether the argument
 * differs from the transition's target state, and other kinds build a TransitionDisposeEffect.
 */
package app.compose.animation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import i1.Transition
import i1.TransitionDisposeEffect
import kotlin.jvm.internal.Lambda

class EffectFactory(@JvmField val source: Transition, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The scope is unused; kind 1 passes 0 to the effect, and every other kind passes 1.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            1 -> TransitionDisposeEffect(source, 0)
            else -> TransitionDisposeEffect(source, 1)
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> p1 != source.targetState()
        1 -> createEffect(p1 as DisposableEffectScope)
        else -> createEffect(p1 as DisposableEffectScope)
    }
}
