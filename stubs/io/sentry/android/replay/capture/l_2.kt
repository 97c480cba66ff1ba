// Stand-in for Sentry's replay segment result.
package io.sentry.android.replay.capture

open class l_2
