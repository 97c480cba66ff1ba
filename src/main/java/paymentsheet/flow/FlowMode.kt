package paymentsheet.flow

/** How a session flow runs. */
enum class FlowMode { Default }
