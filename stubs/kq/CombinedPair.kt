// Stand-in for a state flow made of a flow and the function that reads its current value.
package kq

import cv.CompiledFlow
import cv.UiValue


class CombinedPair(@JvmField val flow: CompiledFlow<*>, @JvmField val reader: Any?) : UiValue()
