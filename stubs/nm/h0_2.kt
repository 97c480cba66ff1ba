// Stand-in for a navigation argument's type, built by a().
package nm

class h0_2(private val type: Any?) {
    fun a() = type
}
