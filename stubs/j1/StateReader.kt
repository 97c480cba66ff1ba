// Stand-in for a Compose lambda that reads a state when called.
package j1

import androidx.compose.runtime.State

class StateReader(@JvmField val state: State<*>, @JvmField val b: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}
