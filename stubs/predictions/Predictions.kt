// Stand-in for the address element's prediction view model and the task that picks a prediction.
package predictions

import kotlinx.coroutines.CoroutineScope

class PredictionSource : androidx.lifecycle.ViewModel() {
    var selected: autocomplete.PredictionValue? = null
}

class PredictionCollector(val source: PredictionSource, val prediction: autocomplete.PredictionValue, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.selected = prediction
    }
}
