// Stand-in for the Compose runtime's states and disposable effects (no composition runs).
package runtime

interface State<T> {
    val value: T
}

class MutableStateValue<T>(override var value: T) : State<T>

typealias StateValue<T> = State<T>

fun interface DisposableEffectResult {
    fun dispose()
}

typealias EffectResult = DisposableEffectResult

class DisposableEffectScope

typealias EffectScope = DisposableEffectScope
