/*
 * Serves a channel request against a shared Cache, either releasing one instance or emptying all
 * four of its tables. It then replies through c with a single-null list on success, or with a
 * wrapped error when a cache call throws.
 */
package app.interop

import codec.ReplyWrapper
import messaging.ChannelHandler
import messaging.ChannelReply

class CacheOperation(
    val cache: Cache,
    val mode: Int
) : ChannelHandler {
    // Mode 0 releases the instance whose identifier is the first list element; any other mode clears every table.
    override fun onMessage(o: Any?, c: ChannelReply) {
        val result = when (mode) {
            0 -> {
                // This cast sits outside the try. A payload that is not a list whose first element
                // is a Long therefore throws from onMessage instead of producing an error reply.
                val reference = (o as List<Any?>)[0] as Long
                try {
                    cache.checkState()
                    val entry = cache.getInstance(reference)
                    if (entry is Disposable) {
                        entry.destroy()
                    }
                    cache.retainedInstances.remove(reference)
                    listOf(null)
                } catch (e: Throwable) {
                    ReplyWrapper.wrapError(e)
                }
            }
            else -> try {
                cache.instances.clear()
                cache.identifiers.clear()
                cache.retainedInstances.clear()
                cache.references.clear()
                listOf(null)
            } catch (e: Throwable) {
                ReplyWrapper.wrapError(e)
            }
        }
        c.reply(result)
    }
}
