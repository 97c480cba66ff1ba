// Stand-in for an asynchronous result: success (c_2), failure (a_2), loading (b_2) and not started (d_2.b), each success or failure with its value in b (a(): the success's value); a bank-link state with a payload (i_2, j_2) and the sheet's close action (w_2).
package rm

abstract class e_2 {
    /** The success's value, else null. */
    fun a(): Any? = (this as? c_2)?.b
}

data class c_2(@JvmField val b: Any?) : e_2()

data class a_2(@JvmField val b: Any?) : e_2()

class b_2 : e_2()

class d_2 private constructor() : e_2() {
    companion object {
        @JvmField val b = d_2()
    }
}

data class i_2(val f: Any?) {
    companion object {
        fun a(s: i_2, a: Any?, f: Any?, g: Boolean, mask: Int) = i_2(if (mask and 32 != 0) s.f else f)
    }
}

data class j_2(val a: km.i_2)

object w_2 {
    /** Closes the sheet of [viewModel] with error a and reason b. */
    fun l(viewModel: nativesheet.FlowViewModel, a: Any?, b: Any?, mask: Int) = nativesheet.FlowViewModel.close(viewModel, a as Throwable?, b, mask)
}
