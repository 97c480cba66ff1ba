// Stand-in for a Compose animation block on a state: a UI runtime part, it ends at once.
package sizeeffects

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SizeChangeEffect(@JvmField val state: MutableState<Any?>?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
