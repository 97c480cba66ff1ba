/*
 * Models the payment choice the sheet shows: any PaymentSelection, such as a saved method with an
 * optional wallet type, wraps itself with a promotion and deferred flag.
 */
package app.selection

import app.model.PaymentMethod

/** The selection as the sheet shows it. */
data class PaymentOption(val selection: PaymentSelection, val promotion: Any?, val deferred: Boolean)

interface PaymentSelection {
    /**
     * Passes this selection itself, so the option keeps its concrete type.
     */
    fun asPaymentOption(promotion: Any?, deferred: Boolean) = PaymentOption(this, promotion, deferred)
}

enum class WalletType { Link, GooglePay }

data class SavedPaymentSelection(val paymentMethod: PaymentMethod, val walletType: WalletType?, val flags: Int) : PaymentSelection

class AddOutcome(val selection: PaymentSelection?)

sealed interface EditOutcome {
    object Default : EditOutcome
}
