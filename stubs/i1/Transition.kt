// Stand-in for Compose's Transition: it jumps straight to its target state.
package i1

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class Transition(@JvmField var target: Any?) {
    fun targetState(): Any? = target

    fun animate(spec: Any?, valueOf: Function1<Any?, Any?>): State<Any?> = mutableStateOf(valueOf(target))
}
