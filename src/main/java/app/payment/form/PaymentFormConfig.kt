package app.payment.form

/** The primary button's settings: the configured label, its click handler, and whether it pays (or sets up). */
class PaymentFormConfig(
    @JvmField val configuration: Configuration,
    @JvmField val onClick: () -> Unit,
    @JvmField val isPaymentIntent: Boolean,
) {
    class Configuration(@JvmField val primaryButtonLabel: String?)
}
