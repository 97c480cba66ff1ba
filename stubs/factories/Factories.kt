// Stand-ins for the DI factories of the core value, the logger and the error reporter.
package factories

object CoreValueFactory {
    @JvmStatic fun create(module: Any?): Any? = module
}

object LoggerFactory {
    @JvmStatic fun create(module: Any?, debugEnabled: Any?): () -> Any? = { logging.Logger() }
}

object ErrorReporterFactory {
    @JvmStatic fun create(module: Any?): Any? = module

    /** A reporter that logs each error with its event and the given tags. */
    @JvmStatic fun create(context: Any?, tags: Set<String>) = object : errors.FailureReporter {
        override fun report(event: Any, error: Throwable?, params: Map<String, String>) {
            android.util.Log.e("ErrorReporter", "$event $tags $params", error)
        }
    }
}
