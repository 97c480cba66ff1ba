// Stand-in for the payments SDK's intent and its status.
package com.stripe.android.model

interface StripeIntent {
    val status: Status?

    enum class Status { RequiresPaymentMethod, RequiresConfirmation, Succeeded }
}
