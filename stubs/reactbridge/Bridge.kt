// Stand-in for the JS bridge's payment fragments and their callbacks.
package reactbridge

import androidx.fragment.app.Fragment
import io.LauncherResult
import react.Promise
import react.ReactContext

class ConnectionsFragment(val promise: Promise, val reactContext: ReactContext) : Fragment()

class ConnectionsCallback(val fragment: ConnectionsFragment)

fun interface ResultCallback {
    fun onResult(result: LauncherResult)
}
