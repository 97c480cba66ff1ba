// Stand-in for a form field's entry: its value (a) and whether it is complete (b).
package hq

data class a_2(@JvmField val a: String?, @JvmField val b: Boolean)
