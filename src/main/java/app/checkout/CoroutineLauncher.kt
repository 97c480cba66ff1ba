package app.checkout

import androidx.compose.runtime.Composer
import app.progress.ProgressState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines for the checkout code, and draws the message form's parts through the Compose stand-in. */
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

    fun spacer(composer: Composer, changed: Int) = composer.record("spacer")

    fun header(flag: Boolean, onClose: Function0<*>, composer: Composer, changed: Int) = composer.record("header", flag, onClose)

    fun divider(composer: Composer, changed: Int) = composer.record("divider")

    fun messageInput(message: String, enabled: Boolean, progress: ProgressState, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        composer.record("messageInput", message, enabled, progress, onChange)

    fun submitButton(status: Any?, onSubmit: Function0<*>, composer: Composer, changed: Int) = composer.record("submitButton", status, onSubmit)
}
