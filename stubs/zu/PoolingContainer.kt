// Stand-in for the pooling-container listeners that each view holds, and a screen composable (g) that records its call.
package zu

import android.view.View
import java.util.WeakHashMap

object PoolingContainer {
    fun g(c: androidx.compose.runtime.Composer, changed: Int) = c.record("PoolingContainer.g", changed)

    class Listeners {
        @JvmField val a = ArrayList<Any?>()
    }

    private val held = WeakHashMap<View, Listeners>()

    fun listenersOf(view: View): Listeners = held.getOrPut(view) { Listeners() }
}
