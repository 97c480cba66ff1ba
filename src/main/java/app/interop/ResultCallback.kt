/*
 * Adapts a Kotlin Result into a single channel reply: a failure becomes a wrapped error, and a
 * success is sent as a one-element list.
 */
package app.interop

import codec.ReplyWrapper
import messaging.ChannelReply

class ResultCallback(
    callback: ChannelReply,
    val mode: Int
) : (Result<Any?>) -> Unit {
    val callback: messaging.ChannelReply = callback

    // Mode 0 forwards a Boolean result, any other mode a String result.
    override fun invoke(result: Result<Any?>) {
        val reject = result.exceptionOrNull()
        if (reject != null) {
            callback.reply(ReplyWrapper.wrapError(reject))
        } else {
            val value = result.getOrNull()
            callback.reply(
                listOf(
                    when (mode) {
                        // A success value of the wrong type for the mode throws
                        // ClassCastException, so no reply is sent.
                        0 -> value as Boolean?
                        else -> value as String?
                    }
                )
            )
        }
    }
}
