package app.paging

/** The load state while a refresh runs. */
object LoadingState

class LoadState(var state: Any?) {
    fun current() = state
}

/** Refreshes through load, marking the state loading first. */
class RefreshController(val loadState: LoadState, val load: (Boolean) -> Unit) {
    companion object {
        @JvmStatic
        fun refresh(controller: RefreshController, force: Boolean) {
            controller.loadState.state = LoadingState
            controller.load(force)
        }
    }
}
