// Stand-in for the payments SDK's intents under their obfuscated names: StripeIntent an intent, u2_2 a payment intent, f5_2 a setup intent, x3_2 a saved payment method.
package sn

import com.stripe.android.model.StripeIntent


data class u2_2(override val status: StripeIntent.Status?, val id: String?) : StripeIntent

data class f5_2(override val status: StripeIntent.Status?, val id: String?) : StripeIntent

/** A customer's saved payment method, by id. */
class x3_2(@JvmField val a: String?)

