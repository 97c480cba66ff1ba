// Stand-in for the activity library's back-press dispatcher: the callbacks added with their owners.
package backpress

import androidx.lifecycle.f0_2
import app.lambda.BackCallback

class BackDispatcher {
    val callbacks = ArrayList<BackCallback>()

    fun addCallback(owner: f0_2, callback: BackCallback) {
        callbacks.add(callback)
        callback.cancellables.add { callbacks.remove(callback) }
    }
}
