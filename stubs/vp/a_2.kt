// Stand-in for the card-scan screen's view binding.
package vp

class a_2(@JvmField val a: androidx.constraintlayout.widget.ConstraintLayout) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = a
}
