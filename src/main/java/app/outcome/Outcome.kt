package app.outcome

/** How a confirmation ended. */
sealed interface Outcome

object OutcomeSuccess : Outcome

class OutcomeFailure(val error: Throwable, val message: String?) : Outcome
