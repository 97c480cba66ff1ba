// Stand-in for the payments SDK's intents under their obfuscated names: StripeIntent an intent, PaymentIntent a payment intent, SetupIntent a setup intent, SavedPaymentMethod a saved payment method.
package sn

import com.stripe.android.model.StripeIntent


data class PaymentIntent(override val status: StripeIntent.Status?, val id: String?) : StripeIntent

data class SetupIntent(override val status: StripeIntent.Status?, val id: String?) : StripeIntent

/** A customer's saved payment method, by id. */
class SavedPaymentMethod(@JvmField val a: String?)

