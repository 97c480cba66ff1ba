// Stand-in for Sentry's replay segment: its event's timestamp and video file.
package io.sentry.android.replay.capture

class j_2(@JvmField val a: Event) {
    class Event(@JvmField val w0: java.util.Date, @JvmField val r0: java.io.File?)
}
