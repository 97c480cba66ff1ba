// Stand-in for a tracked item, its state, and the source that tells whether it is active.
package tracking

fun interface StatusSource {
    fun isActive(): Boolean
}

class ItemState(val id: Any?, val info: Pair<*, *>?, val onApply: Runnable)

class TrackedItem(val onStateChanged: Runnable) {
    var state: ItemState? = null
}
