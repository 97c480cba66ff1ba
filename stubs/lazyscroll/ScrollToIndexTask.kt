// Stand-in for Compose's lazy-list scroll to an index: moves the first visible item there.
package lazyscroll

import kotlinx.coroutines.CoroutineScope
import lazylayout.LayoutState

class ScrollToIndexTask(val state: LayoutState, val index: Int, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.firstVisibleItemIndex = index
    }
}
