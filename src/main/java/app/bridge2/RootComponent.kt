package app.bridge2

import inject.ProviderHandle

/**
 * The top component: the six providers that PlatformBridge.initialize hands to ServiceFactory.
 */
class RootComponent(
    val sourceProvider: ProviderHandle,
    val storeProvider: ProviderHandle,
    val serviceProvider: ProviderHandle,
    val configProvider: ProviderHandle,
    val schedulerProvider: ProviderHandle,
    val trackerProvider: ProviderHandle
)
