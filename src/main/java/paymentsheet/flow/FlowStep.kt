package paymentsheet.flow

/** A step of a session flow. */
interface FlowStep
