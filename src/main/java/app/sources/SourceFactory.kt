package app.sources

/** Tells where a resolved element comes from. */
class SourceFactory {
    fun sourceOf(element: Any?) = SourceElement(element)
}

/** The Java element that a resolved element was read from. */
data class SourceElement(val element: Any?)
