// Stand-in for Sentry's replay segment: its replay event's timestamp and video file; capture hands it to the scopes.
package io.sentry.android.replay.capture

import io.sentry.FlushableScopes

class ReplaySegment(@JvmField val replay: SentryReplayEvent) : SegmentResult() {
    class SentryReplayEvent(@JvmField val timestamp: java.util.Date, @JvmField val videoFile: java.io.File?)

    companion object {
        @JvmStatic
        fun capture(segment: ReplaySegment, scopes: FlushableScopes?) {
            scopes?.captureReplay(segment.replay)
        }
    }
}
