// Stand-in for Compose's IntOffset builder and range coercion, and the view lookup of view bindings.
package e0

object d_2 {
    /** The descendant of [root] with this id, or null. */
    fun F(root: android.view.View, id: Int): android.view.View? = androidx.viewbinding.ViewBindings.findChildViewById(root, id)
    fun b(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    fun y(value: Float, range: ClosedFloatingPointRange<Float>): Any = value.coerceIn(range)
}
