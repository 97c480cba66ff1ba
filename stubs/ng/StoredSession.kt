// Stand-in for the stored session data (its session id) and the preferences key it is kept under.
package ng

data class StoredSession(val a: String?)

object StoredSessionKeys {
    @JvmField val a: Any = "session_id"
}
