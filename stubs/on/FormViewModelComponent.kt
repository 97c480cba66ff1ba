// Stand-in for a form's view-model component made from its arguments.
package on

class FormViewModelComponent(@JvmField val a: Any?)
