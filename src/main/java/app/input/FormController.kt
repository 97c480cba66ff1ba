/*
 * A form controller reaches its input field through its one section.
 */
package app.input

import app.elements.InputField

class FormSection(val field: InputField)

class FormController(val section: FormSection)
