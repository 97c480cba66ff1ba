// Stand-in for the coroutines library's array factory of a combine: an array with a slot per flow.
package jo

import cv.CompiledFlow

class FlowArrayFactory(@JvmField val flows: Array<CompiledFlow<Any?>>, @JvmField val kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
