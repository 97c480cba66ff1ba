// Stand-in for the card-scan screen's view binding.
package vp

class CardScanBinding(@JvmField val a: androidx.constraintlayout.widget.ConstraintLayout) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = a
}
