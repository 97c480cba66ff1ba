package ui.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The continue work of a session screen: the navigator moves the flow on from the screen's pane. */
class ContinueBlock(private val viewModel: SessionViewModel, private val completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.navigateFrom(viewModel.args.pane)
    }
}
