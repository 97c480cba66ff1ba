// Stand-in for the segment result of a replay capture.
package io.sentry.android.replay.capture

open class SegmentResult
