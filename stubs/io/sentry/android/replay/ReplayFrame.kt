// Stand-in for Sentry's replay frame: its file, its timestamp and its screen.
package io.sentry.android.replay

class ReplayFrame(@JvmField val screenshot: java.io.File, @JvmField val timestamp: Long, @JvmField val screen: String?)
