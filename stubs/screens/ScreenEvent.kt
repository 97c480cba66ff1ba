// Stand-in for a sheet screen's event.
package screens

class ScreenEvent(val name: String)
