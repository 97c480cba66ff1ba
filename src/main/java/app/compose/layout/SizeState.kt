package app.compose.layout

/** The sizes that follow a composable's size, in [c] to [k]; [lastSize] is the last size seen. */
class SizeState {
    class Size {
        @JvmField var width = 0
        @JvmField var height = 0

        fun setSize(w: Int, h: Int) { width = w; height = h }
    }

    @JvmField var lastSize = 0L
    @JvmField val c = Size()
    @JvmField val d = Size()
    @JvmField val e = Size()
    @JvmField val f = Size()
    @JvmField val h = Size()
    @JvmField val i = Size()
    @JvmField val j = Size()
    @JvmField val k = Size()
    @JvmField var measured = 0
    @JvmField var invalid = false

    /** Measures again at the new sizes. */
    fun remeasure() { measured++ }

    /** Marks the drawing out of date. */
    fun invalidate() { invalid = true }
}
