// Stand-in for a state holder with one observable flag.
package toggles

import kotlinx.coroutines.flow.MutableStateFlow

class ToggleState(val flag: MutableStateFlow<Any?>)
