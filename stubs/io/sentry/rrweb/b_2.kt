// Stand-in for Sentry's rrweb event: its timestamp in milliseconds.
package io.sentry.rrweb

open class b_2(@JvmField val b: Long)
