// Stand-in for a registry of tracked items; refreshing an active item with an id makes it found by that id.
package registry

import tracking.StatusSource
import tracking.TrackedItem

class TrackerRegistry {
    val active = HashSet<TrackedItem>()
    val pending = HashSet<TrackedItem>()
    val byId = HashMap<Any?, TrackedItem>()

    fun refresh(item: TrackedItem) {
        val state = item.state ?: return
        if (state.id != null && (state.info?.first as StatusSource?)?.isActive() == true) byId[state.id] = item
    }
}
