/*
 * Routes an activity result to a handler chosen by kind, and target holds the object that handler
 * works on. Results from a connections flow and from a sheet flow become maps or arguments for a
 * promise or a callback. Google Pay task results are reported when they fail, then posted to the
 * activity's view model as canceled or failed. On success they start a coroutine that creates a
 * payment or a payment method. Other kinds pass the result to a 3DS2 transaction activity, to a
 * result callback, or to a lambda read from a Compose State.
 */
package app.lambda

import activityresult.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.BackStackRecord
import androidx.lifecycle.viewModelScope
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import connections.ConnectionsCanceled
import connections.ConnectionsCompleted
import connections.ConnectionsFailed
import connections.ConnectionsResult
import errors.ErrorMaps
import errors.ExpectedFailure
import errors.FailureReporter
import errors.UnexpectedFailure
import googlepay.CreatePaymentMethodTask
import googlepay.CreatePaymentTask
import googlepay.LauncherCanceled
import googlepay.LauncherFailed
import googlepay.MethodLauncherCanceled
import googlepay.MethodLauncherFailed
import host.ActivityHost
import io.LauncherResult
import launching.CoroutineLaunch
import mappers.ConnectionsMappers
import mappers.Mappers
import org.json.JSONObject
import params.PaymentParams
import react.ResultMap
import reactbridge.ConnectionsCallback
import reactbridge.ResultCallback
import reporting.Reports
import androidx.compose.runtime.State
import scopes.LifecycleScopes
import sheet.SheetCanceled
import sheet.SheetCompleted
import sheet.SheetResult
import sheetui.SheetCallback
import tasks.TaskResult
import threeds.ChallengeResult
import wallet.WalletPaymentData

/**
 * Each kind expects target and result to be of specific types. A pair that doesn't match fails
 * with a ClassCastException when the result arrives, not when the callback is built.
 */
class DispatchingCallback(val target: Any?, val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // State.value is read on each delivery, so the lambda that runs is whatever the State
            // holds when the result arrives, not what it held when the callback was registered.
            0 -> ((target as State<*>).value as (Any?) -> Any?).invoke(result)
            1 -> {
                val fragment = (target as ConnectionsCallback).fragment
                val outcome = result as ConnectionsResult
                // Cancellation and failure resolve the promise with an error map instead of
                // rejecting it, so the caller has to tell errors apart by the map's contents. An
                // outcome that matches none of the three types leaves the promise unresolved.
                if (outcome is ConnectionsCanceled) {
                    fragment.promise.resolve(ErrorMaps.errorMap("Canceled", "The flow has been canceled"))
                } else if (outcome is ConnectionsFailed) {
                    fragment.promise.resolve(ErrorMaps.errorMapFrom(outcome.error))
                } else if (outcome is ConnectionsCompleted) {
                    val promise = fragment.promise
                    val map = ResultMap()
                    map.put("session", ConnectionsMappers.sessionToMap(outcome.session))
                    map.put("token", Mappers.mapFromToken(outcome.token))
                    promise.resolve(map)
                    // The fragment is removed only after the promise is resolved. Removal is
                    // skipped without notice when there is no current activity or it is not a
                    // FragmentActivity.
                    val activity = fragment.reactContext.currentActivity as? FragmentActivity
                    if (activity != null) {
                        val fragmentManager = activity.supportFragmentManager
                        if (fragmentManager != null) {
                            // removes the finished fragment from its activity
                            val transaction = BackStackRecord(fragmentManager)
                            transaction.remove(fragment)
                            transaction.commitInternal(true)
                        }
                    }
                }
            }
            2 -> {
                val activity = target as GooglePayLauncherActivity
                val taskResult = result as TaskResult
                val status = taskResult.status
                val statusCode = status.statusCode
                val reporter = activity.E0
                // Status 0 is the only success path. Any other code is either the cancel code
                // handled below or a failure.
                if (statusCode != 0) {
                    if (statusCode != 16) {
                        val statusMessage = status.statusMessage
                        // A null message becomes an empty string in both the report and the
                        // exception text. For example, code 8 with no message gives "Google Pay
                        // failed with error 8: ".
                        val messageText = statusMessage ?: ""
                        val codeText = statusCode.toString()
                        Reports.reportWithDefaults(
                            reporter.value as FailureReporter,
                            ExpectedFailure.GOOGLE_PAY_FAILED,
                            null,
                            mapOf("status_message" to messageText, "status_code" to codeText),
                            2
                        )
                        val viewModel = activity.viewModel
                        val failure = LauncherFailed(RuntimeException("Google Pay failed with error $statusCode: ${statusMessage ?: ""}"))
                        viewModel.results.post(failure)
                    } else {
                        // status code 16 means the flow was canceled
                        val viewModel = activity.viewModel
                        viewModel.results.post(LauncherCanceled)
                    }
                } else {
                    // A successful status can still carry no payment data. That case is reported
                    // as unexpected and posted as a failure, not treated as success.
                    val paymentData = taskResult.data as WalletPaymentData?
                    if (paymentData != null) {
                        // The payment JSON is parsed into params. The window's status bar colour,
                        // which is null when there is no window, goes into the host that the
                        // follow-up task uses.
                        val params = PaymentParams.factory.fromJson(JSONObject(paymentData.json))
                        val window = activity.window
                        val statusBarColor = window?.statusBarColor
                        val host = ActivityHost(activity, statusBarColor)
                        val viewModel = activity.viewModel
                        val scope = viewModel.viewModelScope
                        val task = CreatePaymentTask(viewModel, params, host, null)
                        // Payment creation runs as a coroutine in the view model's scope on its
                        // work context, so the final result is posted later by that task and not
                        // here.
                        CoroutineLaunch.launch(scope, viewModel.workContext, 0, task, 2)
                    } else {
                        Reports.reportWithDefaults(reporter.value as FailureReporter, UnexpectedFailure.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6)
                        val viewModel = activity.viewModel
                        val failure = LauncherFailed(RuntimeException("Google Pay missing result data."))
                        viewModel.results.post(failure)
                    }
                }
            }
            3 -> {
                // the result is not used here
            }
            4 -> {
                val activity = target as GooglePayPaymentMethodLauncherActivity
                val taskResult = result as TaskResult
                val status = taskResult.status
                val statusCode = status.statusCode
                val reporter = activity.E0
                if (statusCode != 0) {
                    if (statusCode != 16) {
                        val statusMessage = status.statusMessage
                        val messageText = statusMessage ?: ""
                        val codeText = statusCode.toString()
                        Reports.reportWithDefaults(
                            reporter.value as FailureReporter,
                            ExpectedFailure.GOOGLE_PAY_FAILED,
                            null,
                            mapOf("status_message" to messageText, "status_code" to codeText),
                            2
                        )
                        val viewModel = activity.viewModel
                        val failure = MethodLauncherFailed(
                            if (statusCode != 7) (if (statusCode != 10) 1 else 2) else 3,
                            RuntimeException("Google Pay failed with error $statusCode: ${statusMessage ?: ""}")
                        )
                        viewModel.results.update(failure)
                    } else {
                        // status code 16 means the flow was canceled
                        activity.viewModel.results.update(MethodLauncherCanceled)
                    }
                } else {
                    val paymentData = taskResult.data as WalletPaymentData?
                    if (paymentData != null) {
                        // This coroutine runs in the activity's lifecycle scope with no explicit
                        // context. The task receives the activity and the raw payment data rather
                        // than parsed params.
                        CoroutineLaunch.launch(LifecycleScopes.scopeOf(activity), null, 0, CreatePaymentMethodTask(activity, paymentData, null), 3)
                    } else {
                        Reports.reportWithDefaults(reporter.value as FailureReporter, UnexpectedFailure.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6)
                        val failure = MethodLauncherFailed(1, RuntimeException("Google Pay failed with missing data."))
                        activity.viewModel.results.update(failure)
                    }
                }
            }
            5 -> {
                val activity = target as Stripe3ds2TransactionActivity
                val challengeResult = result as ChallengeResult
                activity.finishWithResult(challengeResult)
            }
            6 -> {
                val callback = target as ResultCallback
                val launcherResult = result as LauncherResult
                callback.onResult(launcherResult)
            }
            else -> {
                // Cancellation calls the fragment's callback with an error map and null data, and
                // completion calls it with a null error and the completed value. If the callback
                // is null, nothing is delivered, and other outcome types are ignored.
                val fragment = (target as SheetCallback).fragment
                val outcome = result as SheetResult
                if (outcome is SheetCanceled) {
                    fragment.callback?.invoke(ErrorMaps.errorMap("Canceled", "The flow has been canceled."), null)
                } else if (outcome is SheetCompleted) {
                    fragment.callback?.invoke(null, outcome.value)
                }
            }
        }
    }
}
