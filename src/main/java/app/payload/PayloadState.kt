package app.payload

/** A payload screen's state; StateLambda sets [third]. */
data class PayloadState(val third: Boolean)
