package app.bridge

/** The host API that releases instances from [instanceManager]. */
class InstanceManagerApi(val instanceManager: InstanceManager)
