package app.payment2

/** A session's settings, as loaded. */
class SessionConfig

data class CachedSession(val session: SessionConfig?, val timestamp: Long)

/** Keeps the last session that [loader] gave, stamped with [clock] (ms). */
class CachedSessionSource(val clock: () -> Long, val loader: Any?) {
    var cached: CachedSession? = null
}

class PaymentHost(val config: Any?)
class SessionArguments(val configuration: Any?)
class PaymentSession(val arguments: SessionArguments)

sealed interface LoadResult
data class LoadSucceeded(val summary: Any?) : LoadResult
data class LoadFailed(val error: Throwable) : LoadResult
