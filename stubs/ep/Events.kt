// Stand-in for the bank-link SDK's event sink, its events and a stored callback.
package ep

fun interface g_2 {
    fun a(event: Any?)
}

enum class b0_2 { m }

class r_2(@JvmField val h: () -> Unit)
