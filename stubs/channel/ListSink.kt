// Stand-in for a channel's sink that keeps the lists sent to it.
package channel

class ListSink {
    val sent = ArrayList<List<*>>()

    fun send(list: List<*>) {
        sent.add(list)
    }
}
