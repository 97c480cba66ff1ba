// Stand-in for an activity-result launcher: keeps what it is asked to launch.
package androidx.activity.result

class ActivityResultLauncherImpl {
    @JvmField val launched = ArrayList<Any?>()

    fun a(input: Any?, options: Any?) { launched.add(input) }
}
