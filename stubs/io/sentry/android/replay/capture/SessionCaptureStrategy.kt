// Stand-in for Sentry's session replay strategy: the scopes [t] it captures through.
package io.sentry.android.replay.capture

import io.sentry.FlushableScopes

class SessionCaptureStrategy(@JvmField val t: FlushableScopes?)
