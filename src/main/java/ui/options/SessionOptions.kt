package ui.options

import paymentsheet.flow.FlowResult

/** The options of a session and the result of its flow. */
data class SessionOptions(val first: Any?, val second: FlowResult?)
