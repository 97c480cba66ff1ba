// Stand-in for an adapter source and the wrapper around it.
package adapters

class AdapterSource
class AdapterWrapper(val source: AdapterSource)
