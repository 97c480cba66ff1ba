// Stand-in for a holder of a job (c) that its collectors await (c()).
package om

import kotlinx.coroutines.CompletableDeferred

class JobHolder(@JvmField val c: Gate)

class Gate {
    @JvmField val done = CompletableDeferred<Unit>()

    suspend fun c() = done.await()
}
