// Stand-in for the history screen's view model.
package history

class HistoryViewModel : viewmodel.BaseViewModel() {
    companion object {
        @JvmField val factory = Any()
    }
}
