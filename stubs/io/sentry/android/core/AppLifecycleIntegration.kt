// Stand-in for the error reporter's app-lifecycle integration; with no process lifecycle, it keeps the scopes it watches for.
package io.sentry.android.core

import io.sentry.j0_2

class AppLifecycleIntegration {
    var scopes: j0_2? = null

    fun b(scopes: j0_2) {
        this.scopes = scopes
    }
}
