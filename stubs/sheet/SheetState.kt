// Stand-ins for the bank-link sheet's state, its web-auth status and its view model.
package sheet

data class SheetState(val args: Any?, val isReady: Boolean, val manifest: Any?, val webAuthFlowStatus: AuthFlowStatus, val webAuthError: Any?)

enum class AuthFlowStatus { NONE, ON_EXTERNAL_ACTIVITY }

class SheetViewModel(@JvmField vararg val deps: Any?) {
    companion object
}
