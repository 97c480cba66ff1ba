package app.payment.sheet

/**
 * What the polling screen shows: the time left and the polling status.
 */
data class PollingStateValue(@JvmField val durationRemaining: Long, @JvmField val status: PollingEvent)
