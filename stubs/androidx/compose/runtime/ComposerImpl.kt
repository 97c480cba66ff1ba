// Stand-in for Compose's composer implementation: the node tree it builds, the composition locals provided to it, and its context.
package androidx.compose.runtime

import android.content.Context
import androidx.compose.ui.node.UiApplier

open class ComposerImpl : Composer() {
    override var applier: Any? = UiApplier()
    override var inserting = true
    override var compoundKeyHash = 0
    @JvmField var context: Context? = null
    @JvmField val nodes = ArrayList<MutableMap<String, Any?>>()

    /** Values that providers set, by their composition local; a local not set reads its default. */
    @JvmField val provided = HashMap<ProvidableCompositionLocal, Any?>()

    fun consume(local: ProvidableCompositionLocal) = if (local in provided) provided[local] else local.defaultValue

    fun isSkipping() = skipping
    fun end(isNode: Boolean) = endReplaceableGroup()
    fun currentLocals(): Map<Any, Any> = emptyMap()
    override val currentCompositionLocalMap get() = currentLocals()
    override fun createNode(factory: () -> MutableMap<String, Any?>) { nodes.add(factory()) }
}

/** The coroutine scope that a composition remembers, cancelled with it. */
class CompositionScopedCoroutineScopeCanceller(context: kotlin.coroutines.CoroutineContext) {
    @JvmField val coroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
