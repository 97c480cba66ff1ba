// Stand-in for the payment form's action and sink holders.
package so

class ActionHolder(private val action: () -> Unit) {
    fun b() = action()
}

class SinkHolder(@JvmField val a: Any?)
