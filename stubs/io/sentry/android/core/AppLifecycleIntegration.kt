// Stand-in for the error reporter's app-lifecycle integration; with no process lifecycle, it keeps the scopes it watches for.
package io.sentry.android.core

import io.sentry.FlushableScopes

class AppLifecycleIntegration {
    var scopes: FlushableScopes? = null

    fun b(scopes: FlushableScopes) {
        this.scopes = scopes
    }
}
