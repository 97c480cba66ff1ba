// Stand-in for the payments SDK's amount state: its pay label (e).
package sp

class AmountState(@JvmField val label: Any?) {
    fun e(): Any? = label
}
