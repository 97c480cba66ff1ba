// Stand-in for a form field's value.
package formfield

data class FieldValue(val text: String?)
