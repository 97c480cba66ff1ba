// Stand-in for the address element's autocomplete prediction.
package autocomplete

data class PredictionValue(val placeId: String, val text: String)
