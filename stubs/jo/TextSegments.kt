// Stand-in for the function that reads the current values of a list of flows.
package jo

import cv.CompiledFlow


class TextSegments(@JvmField val kind: Int, @JvmField val flows: Collection<CompiledFlow<*>>)
