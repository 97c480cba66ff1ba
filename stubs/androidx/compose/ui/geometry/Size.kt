// Stand-in for Compose's Size: width and height as two Floats packed in a Long.
package androidx.compose.ui.geometry

object Size {
    fun pack(width: Float, height: Float) = Offset.pack(width, height)
    fun widthOf(packed: Long) = Offset.xOf(packed)
    fun heightOf(packed: Long) = Offset.yOf(packed)
    fun areEqual(a: Long, b: Long) = a == b
}
