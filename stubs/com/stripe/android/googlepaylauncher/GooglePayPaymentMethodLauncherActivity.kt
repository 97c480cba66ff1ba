// Stand-in for the payments SDK's wallet-pay payment-method activity: its error reporter and view model (no server creates the method).
package com.stripe.android.googlepaylauncher

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import wallet.WalletPaymentData

class MethodLauncherResults {
    val flow = MutableStateFlow<Any?>(null)

    fun update(value: Any?) {
        flow.value = value
    }
}

class GooglePayPaymentMethodLauncherViewModel {
    val results = MethodLauncherResults()
    var creating: WalletPaymentData? = null

    fun createPaymentMethod(data: WalletPaymentData) {
        creating = data
    }
}

class GooglePayPaymentMethodLauncherActivity : Activity() {
    var E0: Lazy<Any?> = lazyOf(null)
    val viewModel = GooglePayPaymentMethodLauncherViewModel()


    /** Finishes with the launcher's result. */
    @JvmField var result: Any? = null

    fun finishWithResult(result: Any) {
        this.result = result
        finish()
    }
}
