// Stand-in for Sentry's replay frame: its file, its timestamp and its screen.
package io.sentry.android.replay

class i_2(@JvmField val a: java.io.File, @JvmField val b: Long, @JvmField val c: String?)
