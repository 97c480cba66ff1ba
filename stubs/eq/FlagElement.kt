// Stand-in for a UI-kit element whose flag is a state flow.
package eq

class FlagElement(@JvmField val flag: kotlinx.coroutines.flow.StateFlow<Any?>)
