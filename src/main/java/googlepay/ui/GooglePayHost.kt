package googlepay.ui

import com.stripe.android.Stripe

/** What the wallet-pay code works through: the payments client and the connected account it acts for. */
class GooglePayHost(val stripe: Stripe, val stripeAccountId: String?)

/** Supplies a session through [provider]; [kind] tells the suppliers apart. */
class SessionSupplier(val kind: Int, val provider: () -> Any?)
