package app.payment2

import androidx.lifecycle.ViewModel
import api.ApiRepository
import app.apierrors.ApiError
import app.apierrors.ApiException
import app.models.PaymentMethodInfo
import app.outcome.Outcome
import app.outcome.OutcomeFailure
import app.outcome.OutcomeSuccess
import app.selection.ConfirmOption
import app.selection.SavedOption
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** Confirms a payment with an option through the payment API. */
class Confirmer(private val api: ApiRepository) {
    fun confirm(option: ConfirmOption?): Outcome {
        val code = api.confirm(option?.paymentMethod) ?: return OutcomeSuccess
        return OutcomeFailure(ApiException(ApiError(code)), null)
    }
}

/** One reported confirmation: success when [error] is null. */
data class ConfirmReport(val selection: Any?, val type: String?, val error: Throwable?, val message: String?)

/** The payment sheet's host: confirms the session and reports how each confirmation ended. */
class HostViewModel(api: ApiRepository, val workContext: CoroutineContext) : ViewModel() {
    private val confirmer = Confirmer(api)
    val pendingConfirmer = CompletableDeferred<Confirmer>()
    val reports = mutableListOf<ConfirmReport>()
    var confirmed = false
    var completed: PaymentMethodInfo? = null

    fun onConfirmSucceeded() {
        confirmed = true
    }

    companion object {
        fun confirm(vm: HostViewModel, paymentMethod: PaymentMethodInfo): Outcome = vm.confirmer.confirm(SavedOption(paymentMethod.id))

        fun reportSuccess(vm: HostViewModel, selection: Any?, type: String?) {
            vm.reports += ConfirmReport(selection, type, null, null)
        }

        fun reportFailure(vm: HostViewModel, selection: Any?, type: String?, error: Throwable, message: String?) {
            vm.reports += ConfirmReport(selection, type, error, message)
        }

        /** Makes the confirmer ready for those that wait for it. */
        suspend fun loadReadiness(vm: HostViewModel) {
            vm.pendingConfirmer.complete(vm.confirmer)
        }
    }
}

/** Completes the session with the confirmed payment method. */
class SessionCompletion(
    private val vm: HostViewModel,
    private val paymentMethod: PaymentMethodInfo,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.completed = paymentMethod
    }
}
