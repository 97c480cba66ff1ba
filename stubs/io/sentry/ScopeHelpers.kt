// Stand-in for the error reporter's scopes, executor, options holder and observers.
package io.sentry

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/** Scopes: [n] flushes within a timeout; [captureReplay] keeps each replay it is handed (no server). */
open class FlushableScopes {
    val flushTimeouts = ArrayList<Long>()
    val replays = ArrayList<Any?>()

    fun captureReplay(replay: Any?) {
        replays.add(replay)
    }

    fun n(timeoutMillis: Long) {
        flushTimeouts.add(timeoutMillis)
    }
}

/** An executor that [a] closes, waiting at most the given time. */
class ClosableExecutor(private val executor: ExecutorService) {
    fun a(timeoutMillis: Long) {
        executor.shutdown()
        if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) executor.shutdownNow()
    }
}

/** A holder of the options. */
class OptionsHolder(@JvmField val a: SentryOptions)

/** An observer. */
class ScopeObserver

/** Keeps the observers [f] adds. */
class ObserverList {
    val observers = ArrayList<ScopeObserver>()

    fun f(observer: ScopeObserver) {
        observers.add(observer)
    }
}

/** A lock that callers take around a shared step. */
interface SharedLock {
    fun lock()
    fun unlock()
}
