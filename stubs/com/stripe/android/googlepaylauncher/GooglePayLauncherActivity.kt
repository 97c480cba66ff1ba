// Stand-in for the payments SDK's wallet-pay activity: its error reporter and view model with its saved state and pending result (nothing is confirmed against a server).
package com.stripe.android.googlepaylauncher

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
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

/** The view model's pending result: g sets it. */
class ResultState {
    @JvmField var value: Any? = Unit

    fun g(value: Any?) { this.value = value }
}

class GooglePayLauncherViewModel {
    val results = LauncherResults()
    var workContext: CoroutineContext = Dispatchers.IO
    val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    var confirming: Pair<ActivityHost, PaymentParams>? = null
    @JvmField val k = SavedStateHandle()
    @JvmField val p = ResultState()

    fun confirmStripeIntent(host: ActivityHost, params: PaymentParams) {
        confirming = host to params
    }
}

class GooglePayLauncherActivity : Activity() {
    var E0: Lazy<Any?> = lazyOf(null)
    val viewModel = GooglePayLauncherViewModel()

    /** Finishes with the launcher's result. */
    @JvmField var result: Any? = null

    fun finishWithResult(result: Any) {
        this.result = result
        finish()
    }
}
