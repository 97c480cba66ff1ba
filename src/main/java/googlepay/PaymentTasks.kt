package googlepay

import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import host.ActivityHost
import kotlinx.coroutines.CoroutineScope
import params.PaymentParams
import wallet.WalletPaymentData

/** Confirms the payment built from the wallet's data through the launcher's view model. */
class CreatePaymentTask(
    val viewModel: GooglePayLauncherViewModel,
    val params: PaymentParams,
    val host: ActivityHost,
    val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.confirmStripeIntent(host, params)
    }
}

/** Creates a payment method from the wallet's data through the activity's view model. */
class CreatePaymentMethodTask(
    val activity: GooglePayPaymentMethodLauncherActivity,
    val paymentData: WalletPaymentData,
    val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.createPaymentMethod(paymentData)
    }
}
