package app.models

/** A payment method, known by its id, to confirm the session with. */
data class PaymentMethodInfo(val id: String)
