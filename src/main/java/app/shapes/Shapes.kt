// Compose's rectangle shape under the readable name that the sheet code uses, a plain value for the Compose stand-in.
package app.shapes

object Shapes {
    @JvmField val rectangle: Any = "RectangleShape"
}
