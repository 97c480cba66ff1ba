// Stand-in for the function that reads the current values of a list of flows.
package jo

typealias i0_2 = TextSegments

class TextSegments(@JvmField val kind: Int, @JvmField val flows: Collection<cv.h_2<*>>)
