// Stand-in for the payments SDK's form field pieces: phone requirement (PhoneNumberRequirement), phone field configs when the address is missing (PhoneConfigWithoutAddress) or known (PhoneConfigWithAddress), field ids (FieldIdentifier), trailing icon (FieldConfig), field state (FieldSink), form field (FieldController) and its values (FieldElement).
package dq

import cv.CompiledFlow

enum class PhoneNumberRequirement { HIDDEN, OPTIONAL, REQUIRED }

data class PhoneConfigWithoutAddress(val a: Any?, val b: Any?, val c: PhoneNumberRequirement, val d: Any?)

data class PhoneConfigWithAddress(val a: Any?, val b: Any?, val c: PhoneNumberRequirement, val d: Any?)

data class FieldIdentifier(val v1: String) {
    companion object {
        @JvmField val f = FieldIdentifier("card_brand")
        @JvmField val w = FieldIdentifier("preferred_card_brand")
        @JvmField val z = FieldIdentifier("exp_month")
        @JvmField val X = FieldIdentifier("exp_year")
    }
}

data class FieldConfig(val a: Int, val b: Boolean, val c: Any?, val mask: Int)

fun interface FieldSink {
    fun a(): Boolean
}

class FieldElement

/** A form field: its section (f().i()), its values (d()) and extras (e()) as flows. */
interface FieldController {
    fun f(): Section
    fun d(): CompiledFlow<*>
    fun e(): CompiledFlow<*>

    fun interface Section {
        fun i(): CompiledFlow<*>
    }
}
