// Stand-in for the camera plug-in's reply of a Flutter API call: an error list fails, anything else succeeds.
package replies

import messaging.ChannelReply

class ReplyWrapper(private val callback: (Any?) -> Unit, private val kind: Int) : ChannelReply {
    override fun reply(reply: Any?) {
        val list = reply as? List<*>
        callback(
            if (list != null && list.size > 1) Result.failure<Unit>(IllegalStateException("${list[0]}: ${list[1]}"))
            else Result.success(Unit)
        )
    }
}
