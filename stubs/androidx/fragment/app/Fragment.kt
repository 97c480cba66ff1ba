// Stand-in for AndroidX's fragment: the activity it is attached to, its child fragment manager and the id of the view that holds it.
package androidx.fragment.app

open class Fragment {
    var activity: FragmentActivity? = null
    @JvmField var id = 0
    val childFragmentManager = FragmentManager()

    /** The activity the fragment is attached to. */
    fun requireActivity(): FragmentActivity = activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")
}
