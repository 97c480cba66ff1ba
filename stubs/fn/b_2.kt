// Stand-in for a provider's state.
package fn

class b_2(@JvmField val value: Any?)
