// Stand-in for a Compose animation block on a state: a UI runtime part, it ends at once.
package sizeeffects

import kotlinx.coroutines.CoroutineScope

class SizeChangeEffect(@JvmField val state: z1.e1_2?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
