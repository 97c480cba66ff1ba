package app.shared

import kotlinx.coroutines.flow.MutableStateFlow

/** A value that UI state flows from: [update] sets it, [current] reads it, [flow] emits it. */
class FlowValue<T>(initial: T) {
    val flow = MutableStateFlow(initial)

    fun update(value: T) {
        flow.value = value
    }

    fun current(): T = flow.value
}
