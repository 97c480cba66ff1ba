// Stand-in for a button label.
package uk

data class ButtonLabel(val text: String)
