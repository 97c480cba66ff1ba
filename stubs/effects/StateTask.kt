// Stand-in for a coroutine task on a text-selection target.
package effects

class StateTask(@JvmField val target: n1.d0_2, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?): Any? = Unit
}
