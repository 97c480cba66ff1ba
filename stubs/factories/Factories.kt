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
}
