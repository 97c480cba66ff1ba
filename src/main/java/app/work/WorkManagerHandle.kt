package app.work

import android.content.Context
import app.background.BackgroundDispatcher
import app.dispatch.Dispatcher
import app.runner.WorkRunner
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/** What the work manager runs with: its dispatchers, request executor, runner and work context. */
class WorkManagerHandle(
    val context: Context,
    val dispatcher: Dispatcher,
    val backgroundDispatcher: BackgroundDispatcher,
    val parent: Any?,
    val requestExecutor: Executor,
    val workRunner: WorkRunner,
    val workContext: CoroutineContext,
)
