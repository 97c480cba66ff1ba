// Stand-in for a part of parsed content that offers its value as a flow.
package dq

import cv.CompiledFlow

fun interface ContentPart {
    fun valueFlow(): CompiledFlow<*>
}
