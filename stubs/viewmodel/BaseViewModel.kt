// Stand-in for the screens' base view model: keeps the events it is sent.
package viewmodel

open class BaseViewModel {
    val events = ArrayList<Any?>()

    fun onEvent(event: Any?) {
        events.add(event)
    }
}
