// Stand-in for an activity-result launcher: keeps what it was asked to launch.
package e

open class i0_2 {
    @JvmField val launched = ArrayList<Any?>()

    fun a(input: Any?) { launched.add(input) }
}
