// Stand-in for the form library's collected field values.
package form

data class FormFieldValues(val values: Map<String, String?>)
