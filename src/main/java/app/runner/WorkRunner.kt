package app.runner

import android.content.Context
import kotlin.coroutines.CoroutineContext

/** Runs up to maxWorkers pieces of work at once in the work context. */
class WorkRunner(val maxWorkers: Int, val context: Context, val workContext: CoroutineContext)
