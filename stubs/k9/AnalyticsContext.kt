// Stand-in for the analytics SDK's holder of the application context and its executor, which runs a task at once.
package k9

import android.content.Context

object AnalyticsContext {
    var context: Context? = null

    fun c(): java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
    fun a(): Context = context ?: throw IllegalStateException("The SDK has not been initialized")
}
