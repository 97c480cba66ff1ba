// Stand-in for the error reporter's shutdown-hook integration, in the field names the code uses (it replaces the served jar's class).
package io.sentry

class ShutdownHookIntegration(@JvmField val a: Runtime, @JvmField val b: Thread) : Integration {
    constructor() : this(Runtime.getRuntime(), Thread())

    override fun register(scopes: IScopes, options: SentryOptions) {}
}
