// Stand-in for a view's state (its current value and whether it is enabled) and a form's arguments (FormArguments).
package pn

class ViewState(@JvmField val isEnabled: Boolean, @JvmField val value: Any?) {
    fun currentValue() = value
}

/** Form arguments: context holder, payment method, initial values, extras, merchant name, repository, analytics, a flag, and the form's kind. */
class FormArguments(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Map<*, *>, @JvmField val d: Map<*, *>?, @JvmField val e: String,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Boolean, @JvmField val i: Any?,
)
