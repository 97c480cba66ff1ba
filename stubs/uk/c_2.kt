// Stand-in for a button label.
package uk

data class c_2(val text: String)
