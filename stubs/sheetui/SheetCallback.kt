// Stand-in for the JS bridge's sheet fragment and the callback that its result goes to.
package sheetui

class SheetFragment(var callback: ((Any?, Any?) -> Any?)?)

class SheetCallback(val fragment: SheetFragment)
