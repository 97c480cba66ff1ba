package app.scan

/** A card that the scanner read. */
data class ScannedCard(val pan: String)
