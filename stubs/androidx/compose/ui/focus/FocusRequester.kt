// Stand-in for Compose's focus requester: it remembers whether focus was asked for.
package androidx.compose.ui.focus

class FocusRequester {
    var requested = false
        private set

    fun requestFocus() { requested = true }
}
