// Stand-in for the error reporter's main-thread checker.
package io.sentry.util.thread

interface a_2 {
    fun f(): Boolean
}
