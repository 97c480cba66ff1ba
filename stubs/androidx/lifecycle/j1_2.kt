// Stand-in for an androidx saved-state handle: values by key.
package androidx.lifecycle

class j1_2 {
    private val values = HashMap<String, Any?>()
    fun b(key: String) = values[key]
    fun e(value: Any?, key: String) { values[key] = value }
}
