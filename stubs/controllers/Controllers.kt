// Stand-in for the UI library's form controllers: their selection, completion and collectors.
package controllers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class CollectorHolder(val scope: CoroutineScope) {
    var collected: Any? = null
}

/** Hands each value of the collector's flow to the holder. */
class HolderCollector(val holder: CollectorHolder, val collector: collectors.Collector, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.flow.collect { holder.collected = it }
    }
}

open class ControllerState(initial: Any?) {
    val selection = MutableStateFlow(initial)

    /** Completing clears the selection. */
    fun complete() {
        selection.value = null
    }
}

class EditControllerState(initial: Any?) : ControllerState(initial)

interface Receiver
