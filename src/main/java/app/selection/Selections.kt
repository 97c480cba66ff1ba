package app.selection

import payments.PaymentMethodImpl

/** What the customer chose to pay with. */
interface Selection

data class SavedSelection(val paymentMethod: PaymentMethodImpl?) : Selection

object SelectionTypes {
    @JvmField val googlePay = object : Selection {}
}

/** What a payment is confirmed with: the payment method (an id, or a wallet's type) sent to the API. */
interface ConfirmOption {
    val paymentMethod: String?
}

class SavedOption(override val paymentMethod: String?) : ConfirmOption

object GooglePayOption : ConfirmOption {
    override val paymentMethod = "google_pay"
}
