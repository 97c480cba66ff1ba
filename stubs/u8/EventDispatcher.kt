// Stand-in for the JS event dispatcher: records each event sent to a view.
package u8

class EventDispatcher {
    @JvmField val events = ArrayList<List<Any?>>()

    fun A(viewTag: Int, name: String, payload: Any?) { events.add(listOf(viewTag, name, payload)) }
}
