// Stand-in for a Compose effect lambda; kind 1 is an effect that removes key from list on dispose.
package f

import androidx.compose.runtime.DisposableEffectResult

class f_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() { (a as MutableList<*>).remove(b) }
    }
}
