/*
 * Confirms a payment method through the view model; on success it records the confirmation and
 * launches a session completion in the view model scope. It returns the failure's error, or null
 * for any other outcome.
 */
package app.payment2

import androidx.lifecycle.viewModelScope
import app.models.PaymentMethodInfo
import app.outcome.OutcomeFailure
import app.outcome.OutcomeSuccess
import launching.CoroutineLaunch

internal suspend fun HostViewModel.confirmSession(paymentMethod: PaymentMethodInfo): Throwable? {
    val outcome = HostViewModel.confirm(this, paymentMethod)
    if (outcome is OutcomeSuccess) {
        onConfirmSucceeded()
        val scope = this.viewModelScope
        val completion = SessionCompletion(this, paymentMethod, null)
        // The completion receives this view model and the confirmed payment method and runs with
        // workContext.
        CoroutineLaunch.launch(scope, workContext, 0, completion, 2)
    }
    val failure: OutcomeFailure? = outcome as? OutcomeFailure
    return failure?.error
}
