package app.provider

/** A source of an instance: the dependency-injection runtime's provider. */
typealias InstanceSource = inject.ProviderHandle
