// Stand-in for the challenge submit dialog's view binding.
package ip

class ChallengeSubmitDialogBinding(@JvmField val a: android.widget.FrameLayout, @JvmField val b: com.google.android.material.progressindicator.CircularProgressIndicator) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = a
}
