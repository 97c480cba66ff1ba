package app.payment.sheet

/** The state of a payment that is being polled. */
enum class PollingEvent { Active, Failed }
