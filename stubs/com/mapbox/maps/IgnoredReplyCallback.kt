// Stand-in for a library's callback that ignores a Flutter API reply.
package com.mapbox.maps

class IgnoredReplyCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
