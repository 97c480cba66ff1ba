// Stand-in for the address sheet's settings and details (AddressDetails: name a, address b with city a, country b, lines c and d, postal code e, state f; phone c, checkbox d; options), the phone-number requirement (m_2, with its compiled switch map AddressSheetSettings), the phone field's change handler (t_2 of a view model), the initial values of a form (b_2.v0) and the form's constants (j_2).
package jo

class AddressDetails(@JvmField val b: Address?, @JvmField val a: String? = null, @JvmField val c: String? = null, @JvmField val d: Boolean? = null) {
    class Address(@JvmField val a: String? = null, @JvmField val b: String? = null, @JvmField val c: String? = null, @JvmField val d: String? = null, @JvmField val e: String? = null, @JvmField val f: String? = null)

    /** Address options: allowed countries (c), phone requirement (e.a), and two field settings (w, x). */
    class Options(@JvmField val c: Set<String>?, @JvmField val e: Phone?, @JvmField val w: Any?, @JvmField val x: Any?)

    class Phone(@JvmField val a: m_2?)
}

enum class m_2 { HIDDEN, OPTIONAL, REQUIRED }

object AddressSheetSettings {
    @JvmField val `$SwitchMap$jo$m_2` = m_2.values().map { it.ordinal + 1 }.toIntArray()
}

class AddressEventHandler(@JvmField val viewModel: AddressElementViewModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) { viewModel.n.value = value }
}

object AddressLauncher {
    @JvmField val f: Any = "address"
    @JvmField val G0: (Any?) -> Any? = { it }
}
