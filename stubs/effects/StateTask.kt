// Stand-in for a coroutine task on a text-selection target.
package effects

import n1.SelectionTarget

class StateTask(@JvmField val target: SelectionTarget, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?): Any? = Unit
}
