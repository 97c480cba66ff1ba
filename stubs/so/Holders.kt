// Stand-in for the payment form's action and sink holders.
package so

class d_2(private val action: () -> Unit) {
    fun b() = action()
}

class m_2(@JvmField val a: Any?)
