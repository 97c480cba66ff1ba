// Stand-in for the analytics SDK's crash shield: an object whose code threw is flagged and skipped from then on.
package ea

import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    private val flagged = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    fun isObjectCrashing(o: Any) = o in flagged

    fun handleThrowable(o: Any, error: Throwable) {
        flagged.add(o)
    }
}
