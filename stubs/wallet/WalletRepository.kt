// Stand-in for the payments SDK's wallet-pay repository and environment (no wallet service is reached).
package wallet

import android.content.Context
import config.BillingAddressOptions
import core.EventLogger
import logging.ErrorTracker

enum class WalletEnvironment { Production, Test }

class WalletRepository(
    val context: Context,
    val environment: WalletEnvironment,
    val billingAddress: BillingAddressOptions,
    val existingPaymentMethodRequired: Boolean,
    val allowCreditCards: Boolean,
    val logger: EventLogger?,
    val errorTracker: ErrorTracker?,
    mask: Int
)
