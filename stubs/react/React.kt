// Stand-in for the JS bridge: a result map, a promise that keeps its value, a context with its activity.
package react

import android.app.Activity

class ResultMap {
    val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }
}

class Promise {
    var resolved: Any? = null

    fun resolve(value: Any?) {
        resolved = value
    }
}

class ReactContext(var currentActivity: Activity?)
