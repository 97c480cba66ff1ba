// Stand-in for the flow that combines an array of flows: per kind, the latest values as a map of their pairs (0), the first non-null one (7), or flattened (others).
package jo

import cv.CompiledFlow
import cv.CompiledFlowCollector


class HashedCollection(@JvmField val flows: Array<CompiledFlow<*>>, @JvmField val kind: Int) : cv.Flows.Body<Any?>() {
    override suspend fun collect(collector: CompiledFlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val sources = flows.map { source -> kotlinx.coroutines.flow.flow<Any?> { (source as CompiledFlow<Any?>).b(this) } }
        kotlinx.coroutines.flow.combine(sources) { values ->
            when (kind) {
                0 -> values.flatMap { it as List<Pair<*, *>> }.toMap()
                7 -> values.firstOrNull { it != null }
                else -> values.flatMap { it as List<*> }
            }
        }.collect(collector)
    }
}
