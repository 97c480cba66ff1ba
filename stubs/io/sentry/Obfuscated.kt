// Stand-in for the error reporter's obfuscated scopes, executor, options holder and observers.
package io.sentry

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/** Scopes: [n] flushes within a timeout; [captureReplay] keeps each replay it is handed (no server). */
open class j0_2 {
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
class r0_2(private val executor: ExecutorService) {
    fun a(timeoutMillis: Long) {
        executor.shutdown()
        if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) executor.shutdownNow()
    }
}

/** A holder of the options. */
class c0_2(@JvmField val a: SentryOptions)

/** An observer. */
class u0_2

/** Keeps the observers [f] adds. */
class l_2 {
    val observers = ArrayList<u0_2>()

    fun f(observer: u0_2) {
        observers.add(observer)
    }
}

/** A lock that callers take around a shared step. */
interface SharedLock {
    fun lock()
    fun unlock()
}
