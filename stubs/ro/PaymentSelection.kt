// Stand-in for the payments SDK's payment selections: the wallet one (GooglePaySelection), an external one (ExternalPaymentSelection), a saved method (SavedPaymentSelection, its method in b); e() tells whether it asks for a confirmation step.
package ro

abstract class PaymentSelection(@JvmField val confirms: Boolean) {
    fun e(): Boolean = confirms
}

class GooglePaySelection : PaymentSelection(false)

class ExternalPaymentSelection : PaymentSelection(false)

class SavedPaymentSelection(@JvmField val b: sn.PaymentMethod?, confirms: Boolean) : PaymentSelection(confirms)
