// Stand-in for a Compose lazy-layout measure policy: hands the call on to the given policy; kind 8 draws a dialog destination's content for its entry.
package k1

import androidx.navigation.NavBackStackEntry
import o1.LazyLayoutItemContentFactory

class LazyLayoutMeasurePolicy(@JvmField val kind: Int, @JvmField val a: LazyLayoutItemContentFactory?, @JvmField val b: Function2<*, *, *>?, @JvmField val dialog: app.nav.destinations.DialogDestination? = null, @JvmField val entry: NavBackStackEntry? = null) : Function2<Any?, Any?, Any?> {
    constructor(kind: Int, dialog: app.nav.destinations.DialogDestination, entry: NavBackStackEntry) : this(kind, null, null, dialog, entry)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        if (kind == 8) dialog!!.content(entry, p1, 8) else (b as Function2<Any?, Any?, Any?>)(p1, p2)
}
