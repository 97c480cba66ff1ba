// Stand-in for the error reporter's Android integration state: the transport's limiter and a busy flag.
package io.sentry.android.core

import java.util.concurrent.atomic.AtomicBoolean

class TransportState {
    @JvmField
    var x: Any? = null

    @JvmField
    val y = AtomicBoolean(true)
}
