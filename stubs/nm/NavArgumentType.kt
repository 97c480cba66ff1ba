// Stand-in for a navigation argument's type, built by a().
package nm

class NavArgumentType(private val type: Any?) {
    fun a() = type
}
