// Stand-in for Compose's focus helper (clearFocus) and lazy list item (item adds its content).
package kr

import n1.LazyListScope
import n2.FocusManager

object FocusAndItems {
    fun clearFocus(m: FocusManager) = m.clearFocus(false)
    fun item(scope: LazyListScope, key: Any?, content: Any?, mask: Int) { scope.items.add(content) }
}
