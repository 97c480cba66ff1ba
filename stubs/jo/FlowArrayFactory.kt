// Stand-in for the coroutines library's array factory of a combine: an array with a slot per flow.
package jo

class FlowArrayFactory(@JvmField val flows: Array<cv.h_2<Any?>>, @JvmField val kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
