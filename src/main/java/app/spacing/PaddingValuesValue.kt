package app.spacing

/** Padding on each side. */
data class PaddingValuesValue(val start: Float, val top: Float, val end: Float, val bottom: Float)
