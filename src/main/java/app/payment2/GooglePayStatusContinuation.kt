/*
 * Waits for the pending confirmer and confirms with the Google Pay option. It then reports
 * success, or failure with an error and message, to the view model under the "google_pay" label.
 */
package app.payment2

import app.apierrors.ApiException
import app.outcome.Outcome
import app.outcome.OutcomeFailure
import app.outcome.OutcomeSuccess
import app.selection.GooglePayOption
import app.selection.SelectionTypes

internal suspend fun HostViewModel.googlePayStatus() {
    val confirmer = pendingConfirmer.await()
    // The same outcome is checked twice, but success and failure exclude each other, so at most
    // one report is sent.
    val confirmed = confirmer.confirm(GooglePayOption)
    val outcome: Outcome = confirmed
    val succeeded = outcome is OutcomeSuccess
    val selection = SelectionTypes.googlePay
    if (succeeded) {
        HostViewModel.reportSuccess(this, selection, "google_pay")
    }
    val failure: OutcomeFailure? = outcome as? OutcomeFailure
    if (failure != null) {
        val error = failure.error
        var message = failure.message
        // With no message on the failure, the ApiException's error code is used; any other error
        // leaves the message null.
        if (message == null) {
            val apiException: ApiException? = if (error is ApiException) error else null
            message = if (apiException != null) {
                apiException.apiError?.code
            } else {
                null
            }
        }
        HostViewModel.reportFailure(this, selection, "google_pay", error, message)
    }
}
