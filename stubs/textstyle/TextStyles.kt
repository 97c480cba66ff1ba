// Stand-in for Compose's text decoration and text foreground (a colour with alpha, or unspecified).
package textstyle

class Decoration {
    companion object {
        @JvmField val NONE = Decoration()
    }
}

open class TextForeground(private val color: Long, private val alpha: Float) {
    fun color() = color
    fun alpha() = alpha
}

class Unspecified private constructor() : TextForeground(0L, Float.NaN) {
    companion object {
        @JvmField val INSTANCE = Unspecified()
    }
}
