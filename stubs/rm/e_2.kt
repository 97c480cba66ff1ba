// Stand-in for the bank-link sheet's async values (e_2; a_2 failed, b_2 loading, c_2 succeeded), a state with a payload (i_2, j_2) and the close action (w_2).
package rm

abstract class e_2 {
    open fun a(): Any? = null
}

data class a_2(val error: Any?) : e_2()

class b_2 : e_2()

class c_2(private val value: Any?) : e_2() {
    override fun a() = value
}

data class i_2(val f: Any?) {
    companion object {
        fun a(s: i_2, a: Any?, f: Any?, g: Boolean, mask: Int) = i_2(if (mask and 32 != 0) s.f else f)
    }
}

data class j_2(val a: km.i_2)

object w_2 {
    /** Closes the sheet of [viewModel]; a and b are its close error and result, defaults when [mask] bit 0 is set. */
    fun l(viewModel: com.stripe.android.financialconnections.ui.SheetViewModel, a: Any?, b: Any?, mask: Int) { viewModel.closed = true }
}
