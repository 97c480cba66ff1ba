package app.payment.sheet

/** What the polling screen shows: the time left and the polling state. */
class PollingStateValue(val durationRemaining: Long, val state: PollingEvent) {
    companion object {
        /** A copy of [value]; in [mask], bit 0 keeps its durationRemaining and bit 1 its state. */
        @JvmStatic
        fun copy(value: PollingStateValue, durationRemaining: Long, state: PollingEvent, mask: Int) =
            PollingStateValue(
                if (mask and 1 != 0) value.durationRemaining else durationRemaining,
                if (mask and 2 != 0) value.state else state,
            )
    }
}
