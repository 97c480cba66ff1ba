// Stand-in for the payment form's state.
package formstate

class FormState(val arguments: Any?, val processing: Boolean)
