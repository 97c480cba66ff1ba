// Stand-in for the form's handler that looks a field up by the index in its view state.
package lookup

class IndexProvider(val holder: formstate.FormHolder, val state: views.ViewState) {
    companion object {
        @JvmStatic
        fun create(holder: formstate.FormHolder, state: views.ViewState) = IndexProvider(holder, state)
    }
}
