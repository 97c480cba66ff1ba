// Stand-in for the item events: one pressed, one selected.
package items

data class PressedItem(val id: Any?)

data class SelectedItem(val id: Any?)
