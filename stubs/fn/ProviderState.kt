// Stand-in for a provider's state with its value.
package fn

class ProviderState(@JvmField val value: Any?)
