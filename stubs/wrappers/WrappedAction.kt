// Stand-in for the UI library's wrapped click action.
package wrappers

class WrappedAction(private val action: () -> Unit, val kind: Int) {
    fun invoke() = action()
}
