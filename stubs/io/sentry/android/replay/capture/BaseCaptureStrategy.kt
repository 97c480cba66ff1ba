// Stand-in for Sentry's replay capture strategy: its options, its segment count, its buffered segments [w] and its scopes [t].
package io.sentry.android.replay.capture

class BaseCaptureStrategy(@JvmField val options: io.sentry.SentryOptions) {
    private var segment = 0
    @JvmField val bufferedSegments = ArrayDeque<ReplaySegment>()
    @JvmField var scopes: io.sentry.j0_2? = null
    fun getCurrentSegment() = segment
    fun setCurrentSegment(value: Int) { segment = value }
}
