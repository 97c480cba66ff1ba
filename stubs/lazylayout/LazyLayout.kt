// Stand-ins for Compose's lazy layout: its item provider, state, and the scopes that keep the items added.
package lazylayout

interface ItemProvider

class ItemProviderImpl(private val count: Int) : ItemProvider {
    fun itemCount() = count
}

class LayoutState {
    var firstVisibleItemIndex = 0
}

open class LayoutScope {
    val entries = ArrayList<List<Any?>>()
}

/** item(): one entry of the given content. */
object ComposableContentRenderer {
    fun render(scope: LayoutScope, key: Any?, content: Any?, mask: Int) { scope.entries.add(listOf(1, key, null, content)) }
}

class IntervalScope : LayoutScope() {
    fun items(count: Int, key: Any?, contentType: Any?, content: Any?) {
        entries.add(listOf(count, key, contentType, content))
    }
}
