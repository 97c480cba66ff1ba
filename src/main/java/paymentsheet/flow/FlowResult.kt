package paymentsheet.flow

/** The outcome of a flow, null while it has none. */
class FlowResult(val value: Any?)
