package app.payment.sheet

/**
 * Status of a payment's polling.
 */
enum class PollingEvent { Active, Failed }
