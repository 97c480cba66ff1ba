// Stand-in for Compose's fling check and a holder of a flow to collect.
package j1

fun interface c2_2 {
    fun c(): Boolean
}

class r0_2(@JvmField val w0: kotlinx.coroutines.flow.Flow<*>)
