// Stand-in for the payments SDK's click handler of a wallet button (kind, element, merchant): counts its clicks.
package yl

class WalletButtonClickHandler(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Unit {
    @JvmField var clicks = 0

    override fun invoke() { clicks++ }
}
