// Stand-in for Sentry's replay capture strategy: its options, its segment count, its buffered segments [w] and its scopes [t].
package io.sentry.android.replay.capture

class i_2(@JvmField val s: io.sentry.SentryOptions) {
    private var segment = 0
    @JvmField val w = ArrayDeque<j_2>()
    @JvmField var t: io.sentry.j0_2? = null
    fun i() = segment
    fun k(value: Int) { segment = value }
}
