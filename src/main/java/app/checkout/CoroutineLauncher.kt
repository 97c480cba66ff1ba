package app.checkout

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines for the checkout code. */
object CoroutineLauncher {
    /**
     * Launches [block] in [scope]. [start] is an index into [CoroutineStart]; in [mask], bit 0
     * leaves [context] out and bit 1 leaves [start] out, so each takes its default.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: Int = 0,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 3,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
        block,
    )

    /** Launches [block] in [scope], given untyped by an obfuscated helper. */
    @JvmStatic
    fun launch(scope: Any?, block: suspend CoroutineScope.() -> Unit): Job = launch(scope as CoroutineScope, block = block)

    /** As the first, with [scope] given untyped by an obfuscated helper. */
    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope as CoroutineScope, context, start, block, mask)
}
