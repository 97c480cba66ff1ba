// Stand-in for the saved screen's view model.
package saved

class SavedViewModel : viewmodel.BaseViewModel() {
    companion object {
        @JvmField val factory = Any()
    }
}
