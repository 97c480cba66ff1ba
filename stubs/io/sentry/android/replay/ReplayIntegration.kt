// Stand-in for Sentry's session-replay integration: counts the frames recorded for it (no replay is sent).
package io.sentry.android.replay

class ReplayIntegration {
    var recordedFrames = 0

    companion object {
        @JvmStatic fun i(integration: ReplayIntegration) { integration.recordedFrames++ }
    }
}
