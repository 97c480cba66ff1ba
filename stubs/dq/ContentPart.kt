// Stand-in for a part of parsed content that offers its value as a flow.
package dq

fun interface ContentPart {
    fun valueFlow(): cv.h_2<*>
}
