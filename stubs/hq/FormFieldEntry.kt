// Stand-in for a form field's entry: its value (a) and whether it is complete (b).
package hq

data class FormFieldEntry(@JvmField val a: String?, @JvmField val b: Boolean)
