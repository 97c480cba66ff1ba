// Stand-in for Sentry's replay segment: its event's timestamp and video file; a captures it through the scopes.
package io.sentry.android.replay.capture

class j_2(@JvmField val a: Event) : l_2() {
    class Event(@JvmField val w0: java.util.Date, @JvmField val r0: java.io.File?)

    companion object {
        @JvmStatic
        fun a(segment: j_2, scopes: io.sentry.j0_2?) {
            scopes?.captureReplay(segment.a)
        }
    }
}
