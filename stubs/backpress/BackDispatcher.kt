// Stand-in for the activity library's back-press dispatcher: the callbacks added with their owners.
package backpress

import androidx.lifecycle.SimpleLifecycleOwner
import app.lambda.BackCallback

class BackDispatcher {
    val callbacks = ArrayList<BackCallback>()

    fun addCallback(owner: SimpleLifecycleOwner, callback: BackCallback) {
        callbacks.add(callback)
        callback.cancellables.add { callbacks.remove(callback) }
    }
}
