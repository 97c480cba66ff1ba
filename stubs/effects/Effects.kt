// Stand-ins for Compose effect helpers: the cleanup that takes an entry off its list, and an animation spec.
package effects

import navhost.EntryHost
import androidx.compose.runtime.DisposableEffectResult
import snapshots.StateList

class EffectEntry

class EffectCleanup(private val host: EntryHost?, private val entry: Any?, private val list: StateList<Any?>) : DisposableEffectResult {
    constructor(list: StateList<Any?>, key: Any?, entry: EffectEntry?) : this(null, entry, list)

    override fun dispose() {
        host?.onTransitionComplete(entry)
        list.remove(entry)
    }
}

object EffectDefaults {
    @JvmField val SPEC = Any()
}
