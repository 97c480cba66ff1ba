// Stand-in for a form field's view state.
package views

class ViewState(val fieldIndex: Int)
