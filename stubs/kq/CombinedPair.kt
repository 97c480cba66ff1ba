// Stand-in for a state flow made of a flow and the function that reads its current value.
package kq

import cv.UiValue


class CombinedPair(@JvmField val flow: cv.h_2<*>, @JvmField val reader: Any?) : UiValue()
