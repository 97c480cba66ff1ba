// Stand-in for a Compose lambda that reads a state when called.
package j1

import androidx.compose.runtime.State

class p1_2(@JvmField val a: State<*>, @JvmField val b: Int) : Function0<Any?> {
    override fun invoke(): Any? = a.value
}
