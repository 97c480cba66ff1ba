// Stand-in for an activity-result launcher: keeps what it is asked to launch.
package h

class d_2 {
    @JvmField val launched = ArrayList<Any?>()

    fun a(input: Any?, options: Any?) { launched.add(input) }
}
