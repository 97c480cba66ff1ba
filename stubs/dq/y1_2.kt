// Stand-in for the payments SDK's form field pieces: phone requirement (y1_2), phone field configs when the address is missing (i_2) or known (j_2), field ids (r0_2), trailing icon (k3_2), field state (m3_2), form field (q2_2) and its values (n0_2).
package dq

enum class y1_2 { HIDDEN, OPTIONAL, REQUIRED }

data class i_2(val a: Any?, val b: Any?, val c: y1_2, val d: Any?)

data class j_2(val a: Any?, val b: Any?, val c: y1_2, val d: Any?)

data class r0_2(val v1: String) {
    companion object {
        @JvmField val f = r0_2("card_brand")
        @JvmField val w = r0_2("preferred_card_brand")
        @JvmField val z = r0_2("exp_month")
        @JvmField val X = r0_2("exp_year")
    }
}

data class k3_2(val a: Int, val b: Boolean, val c: Any?, val mask: Int)

fun interface m3_2 {
    fun a(): Boolean
}

class n0_2

/** A form field: its section (f().i()), its values (d()) and extras (e()) as flows. */
interface q2_2 {
    fun f(): Section
    fun d(): cv.h_2<*>
    fun e(): cv.h_2<*>

    fun interface Section {
        fun i(): cv.h_2<*>
    }
}
