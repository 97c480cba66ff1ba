// Stand-in for an asynchronous result: success (c_2), failure (a_2), loading (b_2) and not started (d_2.b), each success or failure with its value in b (a(): the success's value).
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
