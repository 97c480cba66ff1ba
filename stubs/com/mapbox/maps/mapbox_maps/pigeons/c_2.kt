// Stand-in for an obfuscated plug-in reply wrapper: a one-value list is a result, a longer list an error, none a lost channel.
package com.mapbox.maps.mapbox_maps.pigeons

class c_2(private val callback: (Any?) -> Unit, private val channelName: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(reply: Any?) {
        callback(
            when {
                reply !is List<*> -> IllegalStateException("Unable to establish connection on channel: '$channelName'.")
                reply.size > 1 -> IllegalStateException("${reply[0]}: ${reply[1]}")
                else -> reply.firstOrNull()
            }
        )
    }
}
