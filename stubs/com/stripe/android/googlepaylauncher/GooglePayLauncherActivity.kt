// Stand-in for the payments SDK's wallet-pay activity: its error reporter and view model (nothing is confirmed against a server).
package com.stripe.android.googlepaylauncher

import android.app.Activity
import host.ActivityHost
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import params.PaymentParams

class LauncherResults {
    val flow = MutableStateFlow<Any?>(null)

    fun post(value: Any?) {
        flow.value = value
    }
}

class GooglePayLauncherViewModel {
    val results = LauncherResults()
    var workContext: CoroutineContext = Dispatchers.IO
    val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    var confirming: Pair<ActivityHost, PaymentParams>? = null

    fun confirmStripeIntent(host: ActivityHost, params: PaymentParams) {
        confirming = host to params
    }
}

class GooglePayLauncherActivity : Activity() {
    var E0: Lazy<Any?> = lazyOf(null)
    private val viewModel = GooglePayLauncherViewModel()

    fun F() = viewModel
}
