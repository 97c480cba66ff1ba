package app.style

/** A text's size and weight. */
data class TextStyleValue(val fontSize: Float, val fontWeight: Int)
