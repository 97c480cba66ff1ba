// Stand-in for the payment form's state.
package formstate

class FormState(val arguments: Any?, val processing: Boolean)

/** A form with the sink that its handler events go to. */
class FormHolder(val events: sinks.Sink)
