// Stand-in for Sentry's replay capture strategy: its options and its segment count.
package io.sentry.android.replay.capture

class i_2(@JvmField val s: io.sentry.SentryOptions) {
    private var segment = 0
    fun i() = segment
    fun k(value: Int) { segment = value }
}
