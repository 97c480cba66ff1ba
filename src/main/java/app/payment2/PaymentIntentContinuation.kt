/*
 * Waits for the pending confirmer, confirms the saved selection and reports the outcome to the
 * view model. Both reports carry the selection's payment method type code, which is null wherever
 * that chain is missing.
 */
package app.payment2

import app.apierrors.ApiException
import app.outcome.Outcome
import app.outcome.OutcomeFailure
import app.outcome.OutcomeSuccess
import app.selection.SavedSelection
import app.shared.SharedHelpers

internal suspend fun HostViewModel.paymentIntent(selection: SavedSelection?) {
    val confirmer = pendingConfirmer.await()
    // A null selection confirms with a null option.
    val option = if (selection != null) SharedHelpers.toConfirmOption(selection) else null
    val outcome: Outcome = confirmer.confirm(option)
    var typeCode: String? = null
    if (outcome is OutcomeSuccess) {
        // Null when the selection, its payment method or that method's type is missing.
        val successCode: String? = selection?.paymentMethod?.type?.code
        HostViewModel.reportSuccess(this, selection, successCode)
    }
    val failure: OutcomeFailure? = outcome as? OutcomeFailure
    if (failure != null) {
        val error = failure.error
        var message = failure.message
        // Falls back to the ApiException's error code; other errors keep the message null.
        if (message == null) {
            val apiException: ApiException? = if (error is ApiException) error else null
            message = if (apiException != null) apiException.apiError?.code else null
        }
        // This spells out the same null-safe chain as the success path, so both reports get the
        // same code for a given selection.
        if (selection != null) {
            val paymentMethod = selection.paymentMethod
            if (paymentMethod != null) {
                val type = paymentMethod.type
                if (type != null) {
                    typeCode = type.code
                }
            }
        }
        HostViewModel.reportFailure(this, selection, typeCode, error, message)
    }
}
