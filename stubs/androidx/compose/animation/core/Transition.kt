// Stand-in for Compose's transition: each animated value stands at once at its target for the current state.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

class TweenSpec<T>(val durationMillis: Int)

fun <T> tween(durationMillis: Int) = TweenSpec<T>(durationMillis)

class Transition<S>(val targetState: S, val label: String?) {
    fun <T> animate(transitionSpec: Any?, label: String, targetValueByState: (S) -> T): State<T> {
        val value = targetValueByState(targetState)
        currentComposer.record("animate", label, transitionSpec, value)
        return object : State<T> { override fun getValue() = value }
    }
}

/**
 * Builds a fresh Transition on every call, unlike Compose, which remembers one across
 * recompositions and keeps its earlier state.
 */
fun <S> updateTransition(targetState: S, label: String? = null) = Transition(targetState, label)

fun <S> Transition<S>.animateFloat(transitionSpec: Any? = null, label: String, targetValueByState: (S) -> Float) =
    animate(transitionSpec, label, targetValueByState)
