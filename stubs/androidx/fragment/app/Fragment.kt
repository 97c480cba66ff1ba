// Stand-in for AndroidX's fragment: the activity it is attached to.
package androidx.fragment.app

open class Fragment {
    var activity: FragmentActivity? = null

    fun requireActivity(): FragmentActivity = activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")
}
