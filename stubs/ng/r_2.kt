// Stand-in for the stored session data (its session id) and the preferences key it is kept under.
package ng

data class r_2(val a: String?)

object c0_2 {
    @JvmField val a: Any = "session_id"
}
