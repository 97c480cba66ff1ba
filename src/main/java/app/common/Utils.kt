package app.common

import app.checkout.CoroutineLauncher
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Helpers that the case lambdas share. */
object Utils {
    /** Launches [block] (a coroutine body) in [scope]; [start] and [mask] as in [CoroutineLauncher.launch]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchCoroutine(scope: Any?, context: kotlin.coroutines.CoroutineContext?, start: Int, block: Any?, mask: Int): Job =
        CoroutineLauncher.launch(scope as CoroutineScope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    /** Deletes a file that is no longer needed. */
    @JvmStatic
    fun disposeFile(file: File) {
        file.delete()
    }
}
