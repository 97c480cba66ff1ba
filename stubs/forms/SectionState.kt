// Stand-ins for a form section's state and a form element.
package forms

class SectionState(@JvmField val title: Any?, @JvmField val expanded: Boolean)

open class FormElement
