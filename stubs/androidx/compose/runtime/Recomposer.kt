// Stand-in for Compose's Recomposer: its recompose loop k() runs until it is cancelled.
package androidx.compose.runtime

import kotlinx.coroutines.awaitCancellation

class Recomposer {
    @JvmField var running = false

    suspend fun k() {
        running = true
        try { awaitCancellation() } finally { running = false }
    }
}
