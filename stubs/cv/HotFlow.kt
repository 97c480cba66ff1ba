// Stand-in for the coroutines library's shared flow: hands on to kotlinx's; collecting it never ends.
package cv

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class HotFlow<T>(replay: Int) : Flows.Body<T>() {
    @JvmField val shared = MutableSharedFlow<T>(replay)

    override suspend fun collect(collector: CompiledFlowCollector<T>) { shared.collect(collector) }

    override suspend fun b(collector: FlowCollector<T>): Nothing = shared.collect(collector)
}
