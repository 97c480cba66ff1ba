// Stand-in for the error reporter's main-thread checker.
package io.sentry.util.thread

interface MainThreadChecker {
    fun f(): Boolean
}
