// Stand-in for Sentry's replay capture strategy: its options, its segment count, its buffered segments [w] and its scopes [t].
package io.sentry.android.replay.capture

import io.sentry.FlushableScopes

class BaseCaptureStrategy(@JvmField val options: io.sentry.SentryOptions) {
    private var segment = 0
    @JvmField val bufferedSegments = ArrayDeque<ReplaySegment>()
    @JvmField var scopes: FlushableScopes? = null
    fun getCurrentSegment() = segment
    fun setCurrentSegment(value: Int) { segment = value }
}
