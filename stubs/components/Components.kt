// Stand-in for the dependency-injection components that hold the six service providers.
package components

import inject.ProviderHandle

class PrimaryComponent(
    val sourceProvider: ProviderHandle,
    val storeProvider: ProviderHandle,
    val serviceProvider: ProviderHandle,
    val configProvider: ProviderHandle,
    val schedulerProvider: ProviderHandle,
    val trackerProvider: ProviderHandle
)

class SecondaryComponent(
    val sourceProvider: ProviderHandle,
    val storeProvider: ProviderHandle,
    val serviceProvider: ProviderHandle,
    val configProvider: ProviderHandle,
    val schedulerProvider: ProviderHandle,
    val trackerProvider: ProviderHandle
)
