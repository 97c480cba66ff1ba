// Stand-in for the analytics request executor: keeps the requests it is given to send.
package eventexec

class EventExecutor {
    @JvmField val sent = ArrayList<Any?>()

    fun execute(request: Any?) { sent.add(request) }
}
