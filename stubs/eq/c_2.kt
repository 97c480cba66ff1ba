// Stand-in for a UI-kit element whose flag is a state flow.
package eq

class c_2(@JvmField val b: kotlinx.coroutines.flow.StateFlow<Any?>)
