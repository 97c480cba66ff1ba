// Stand-in for the flow that combines an array of flows.
package jo

class HashedCollection(@JvmField val flows: Array<cv.h_2<*>>, @JvmField val kind: Int) : cv.h_2<Any?>
