// Stand-in for a provider that creates its value on request.
package providers

class LazyProvider(val factory: () -> Any?)
