// Stand-in for Compose's LazyListScope.item: keeps the key and content; the last argument is the defaults mask.
package lazyitems

import lazylayout.LayoutScope

object LazyItems {
    fun item(scope: LayoutScope, key: Any?, content: Any?, mask: Int) {
        scope.entries.add(listOf(key, content))
    }
}
