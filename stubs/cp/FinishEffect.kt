// Stand-in for a primary button's finish effect: calls the finished state's onComplete.
package cp

class i_2(@JvmField val state: bp.l0_2, @JvmField val completion: Any?) : () -> Unit {
    override fun invoke() = state.a()
}
