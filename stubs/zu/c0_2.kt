// Stand-in for the pooling-container listeners that each view holds.
package zu

import android.view.View
import java.util.WeakHashMap

object c0_2 {
    class Listeners {
        @JvmField val a = ArrayList<Any?>()
    }

    private val held = WeakHashMap<View, Listeners>()

    fun f0(view: View): Listeners = held.getOrPut(view) { Listeners() }
}
