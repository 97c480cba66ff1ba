/*
 * Ties polling to the lifecycle of the owner it observes: each start resumes the model and each
 * stop pauses it.
 */
package app.observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.polling.PollingModel

/** Polls while the observed screen is started. */
class PollingObserver(private val model: PollingModel) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = model.resume()

    override fun onStop(owner: LifecycleOwner) = model.pause()
}
