// Stand-in for an activity-result launcher: keeps what it was asked to launch.
package e

open class ActivityResultLauncher {
    @JvmField val launched = ArrayList<Any?>()

    fun launch(input: Any?) { launched.add(input) }
}
