// Stand-in for the payment sheet's loading holder, which takes the selection a controller commits.
package events

interface LoadingHolder

class DefaultLoadingHolder : LoadingHolder {
    val selections = ArrayList<Any?>()

    fun onSelection(selection: Any?) {
        selections += selection
    }
}
