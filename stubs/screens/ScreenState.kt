// Stand-in for a sheet screen's state.
package screens

class ScreenState(val isEnabled: Boolean, val appearance: Any?, val isExpanded: Boolean)
