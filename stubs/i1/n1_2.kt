// Stand-in for Compose's Transition: it jumps straight to its target state.
package i1

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class n1_2(@JvmField var target: Any?) {
    fun d(): Any? = target

    fun a(spec: Any?, valueOf: Function1<Any?, Any?>): State<Any?> = mutableStateOf(valueOf(target))
}
