// Stand-in for a form field's entry: its value and whether it is complete.
package hq

data class FormFieldEntry(@JvmField val value: String?, @JvmField val isComplete: Boolean)
