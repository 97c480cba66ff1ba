// Stand-in for a navigation graph: its start route.
package nm

class x_2(private val start: String) {
    fun b() = start
}
