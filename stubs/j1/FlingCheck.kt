// Stand-in for Compose's fling check and a holder of a flow to collect.
package j1

fun interface FlingCheck {
    fun c(): Boolean
}

class FlowHolder(@JvmField val w0: kotlinx.coroutines.flow.Flow<*>)
