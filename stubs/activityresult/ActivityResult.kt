// Stand-in for the activity-result registry: callbacks registered by key, a result dispatched to its key.
package activityresult

import contracts.ResultContract

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

open class ActivityResultRegistry {
    val callbacks = LinkedHashMap<String, ActivityResultCallback<Any?>>()
    /** The inputs launched, by key, in order (no activity starts here). */
    val launched = ArrayList<Pair<String, Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun <I, O> register(key: String, contract: ResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher {
        callbacks[key] = callback as ActivityResultCallback<Any?>
        return ActivityResultLauncher(this, key)
    }

    fun dispatchResult(key: String, result: Any?): Boolean {
        val callback = callbacks[key] ?: return false
        callback.onActivityResult(result)
        return true
    }
}

class ActivityResultLauncher(val registry: ActivityResultRegistry, val key: String) {
    fun launch(input: Any?, options: Any?) {
        registry.launched.add(key to input)
    }

    fun unregister() {
        registry.callbacks.remove(key)
    }
}

class RegistryOwner(private val registry: ActivityResultRegistry) {
    fun registry() = registry
}
