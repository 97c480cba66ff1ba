// Stand-in for the error reporter's obfuscated frame-metrics collector, holding its Choreographer.
package io.sentry.android.core.internal.util

import android.view.Choreographer

class SentryFrameMetricsCollector {
    @JvmField
    var choreographer: Choreographer? = null
}
