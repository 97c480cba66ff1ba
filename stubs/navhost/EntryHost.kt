// Stand-in for the navigation library's dialog navigator: the entries whose transition completed.
package navhost

class EntryHost {
    val completed = ArrayList<Any?>()

    fun onTransitionComplete(entry: Any?) {
        completed.add(entry)
    }
}
