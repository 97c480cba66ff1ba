// Stand-in for a screen's state.
package screen

open class ScreenState
