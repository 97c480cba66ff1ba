// Stand-in for a key-value preferences store's snapshot (b reads a key); StoredSessionData is its mutable form.
package o5

open class PreferencesSnapshot(@JvmField val map: MutableMap<Any?, Any?> = LinkedHashMap()) {
    fun b(key: Any?): Any? = map[key]
}

class StoredSessionData(@JvmField val frozen: Boolean) : PreferencesSnapshot()
