/*
 * Checks that DispatchingCallback, built from a receiver and an integer, hands each
 * onActivityResult value to that receiver in the form the receiver expects. Each test pairs one
 * receiver kind with one fixed integer: 0 for a lambda held in state, 1 for connections, 2 and 4
 * for the two wallet launcher activities, 5 and 6 for challenge and launcher results, and 7 for
 * the sheet. The test then asserts what the receiver recorded. Robolectric supplies the real
 * activities and fragment managers. Failures go through the reporter field into reports, so the
 * assertions can index them in the order they happened.
 */
package app.lambda

import androidx.compose.runtime.*
import androidx.fragment.app.*
import com.google.android.gms.common.api.*
import com.stripe.android.googlepaylauncher.*
import com.stripe.android.payments.core.authentication.threeds2.*
import connections.*
import errors.*
import googlepay.*
import io.*
import kotlinx.coroutines.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import react.*
import reactbridge.*
import sheet.*
import sheetui.*
import tasks.*
import threeds.*
import wallet.*

@RunWith(RobolectricTestRunner::class)
class DispatchingCallbackTest {
    // Each entry is [event, error, params] in call order, so reports[0] is the first failure
    // reported within a test.
    private val reports = ArrayList<List<Any?>>()
    private val reporter = object : FailureReporter {
        override fun report(event: Any, error: Throwable?, params: Map<String, String>) { reports.add(listOf(event, error, params)) }
    }
    // Minimal wallet JSON that carries only the token at paymentMethodData.tokenizationData.token,
    // so the tests expect tok_1 to be pulled out of it.
    private val json = """{"paymentMethodData":{"tokenizationData":{"token":"tok_1"}}}"""

    // Unwraps a resolved ResultMap, reads its "error" entry as another ResultMap and returns that
    // inner map's values. Any other shape throws on the cast, which fails the test.
    private fun error(map: Any?) = ((map as ResultMap).values["error"] as ResultMap).values

    @Test fun passesTheResultToTheStatesLatestLambda() {
        var got: Any? = null
        // Index 0 calls the lambda stored as the state's value with the result.
        DispatchingCallback(mutableStateOf<Any?>({ r: Any? -> got = r }), 0).onActivityResult("r")
        assertEquals("r", got)
    }

    @Test fun resolvesTheConnectionsPromiseAndRemovesTheFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        val fragment = ConnectionsFragment(Promise(), ReactContext(activity))
        // The fragment is registered first so that the end of the test can check that completion
        // removed it.
        activity.supportFragmentManager.fragments.add(fragment)
        val callback = DispatchingCallback(ConnectionsCallback(fragment), 1)
        // Cancel and failure both resolve the promise with an error map rather than rejecting it.
        // Each call overwrites promise.resolved.
        callback.onActivityResult(ConnectionsCanceled)
        assertEquals(mapOf("code" to "Canceled", "message" to "The flow has been canceled"), error(fragment.promise.resolved))
        callback.onActivityResult(ConnectionsFailed(IllegalStateException("down")))
        assertEquals("down", error(fragment.promise.resolved)["message"])
        // On completion, the session is nested as a ResultMap keyed by id, while the token arrives
        // as a plain map of id and clientSecret. That is why the two are read differently below.
        callback.onActivityResult(ConnectionsCompleted(ConnectionsSession("fcsess", "secret"), ConnectionsSession("btok", "x")))
        val values = (fragment.promise.resolved as ResultMap).values
        assertEquals("fcsess", (values["session"] as ResultMap).values["id"])
        assertEquals(mapOf("clientSecret" to "x", "id" to "btok"), values["token"])
        // Removal is only checked after the completed result, and the manager's fragment list is
        // empty by then.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test fun routesWalletPayResults() {
        val activity = Robolectric.buildActivity(GooglePayLauncherActivity::class.java).create().get()
        activity.E0 = lazyOf(reporter)
        // Unconfined runs the confirmation on the calling thread, so confirming is already set
        // when the next assertion reads it.
        activity.viewModel.workContext = Dispatchers.Unconfined
        val callback = DispatchingCallback(activity, 2)
        // Status 0 with data parses the JSON and starts confirming with the extracted token.
        callback.onActivityResult(TaskResult(Status(0), WalletPaymentData(json)))
        assertEquals("tok_1", activity.viewModel.confirming!!.second.token)
        callback.onActivityResult(TaskResult(Status(16), null))
        assertSame(LauncherCanceled, activity.viewModel.results.flow.value)
        // With a null status message, the error text ends right after the colon, and the reported
        // params carry "" as the message and "8" as the code.
        callback.onActivityResult(TaskResult(Status(8, null), null))
        assertEquals("Google Pay failed with error 8: ", (activity.viewModel.results.flow.value as LauncherFailed).error.message)
        assertEquals(listOf(ExpectedFailure.GOOGLE_PAY_FAILED, null, mapOf("status_message" to "", "status_code" to "8")), reports[0])
        // Status 0 without data is still a failure. It is reported as unexpected, with an empty
        // params map.
        callback.onActivityResult(TaskResult(Status(0), null))
        assertEquals("Google Pay missing result data.", (activity.viewModel.results.flow.value as LauncherFailed).error.message)
        assertEquals(listOf(UnexpectedFailure.GOOGLE_PAY_MISSING_INTENT_DATA, null, emptyMap<String, String>()), reports[1])
    }

    @Test fun routesPaymentMethodResultsWithMappedCodes() {
        val activity = Robolectric.buildActivity(GooglePayPaymentMethodLauncherActivity::class.java).get()
        activity.E0 = lazyOf(reporter)
        val callback = DispatchingCallback(activity, 4)
        // Each status is sent with message "m", and the resulting error code is collected. This
        // maps 7 to 3, 10 to 2 and 8 to 1.
        val codes = listOf(7, 10, 8).map {
            callback.onActivityResult(TaskResult(Status(it, "m"), null))
            (activity.viewModel.results.flow.value as MethodLauncherFailed).errorCode
        }
        assertEquals(listOf(3, 2, 1), codes)
        callback.onActivityResult(TaskResult(Status(16), null))
        assertSame(MethodLauncherCanceled, activity.viewModel.results.flow.value)
        val data = WalletPaymentData(json)
        // On success, the same WalletPaymentData instance is passed on to creating, which is
        // checked by identity.
        callback.onActivityResult(TaskResult(Status(0), data))
        assertSame(data, activity.viewModel.creating)
        // Success without data becomes error code 1 with a message of its own.
        callback.onActivityResult(TaskResult(Status(0), null))
        val missing = activity.viewModel.results.flow.value as MethodLauncherFailed
        assertEquals(listOf(1, "Google Pay failed with missing data."), listOf(missing.errorCode, missing.error.message))
    }

    @Test fun handsChallengeAndLauncherResultsOn() {
        val activity = Robolectric.buildActivity(Stripe3ds2TransactionActivity::class.java).get()
        val challenge = ChallengeResult("Y")
        // Index 5 stores the challenge result on the transaction activity unchanged.
        DispatchingCallback(activity, 5).onActivityResult(challenge)
        assertSame(challenge, activity.challengeResult)
        var got: LauncherResult? = null
        DispatchingCallback(ResultCallback { got = it }, 6).onActivityResult(LauncherCanceled)
        assertSame(LauncherCanceled, got)
    }

    @Test fun sendsSheetOutcomesToTheFragmentCallback() {
        var got: List<Any?>? = null
        // The fragment callback receives an (error, value) pair, and each outcome below fills in
        // only one side.
        val fragment = SheetFragment { e, v -> got = listOf(e, v) }
        DispatchingCallback(SheetCallback(fragment), 7).onActivityResult(SheetCanceled)
        // The sheet's cancel message ends with a period, unlike the connections cancel message.
        assertEquals("The flow has been canceled.", error(got!![0])["message"])
        // A fresh callback is built here, and completion delivers a null error with the value "v".
        DispatchingCallback(SheetCallback(fragment), 7).onActivityResult(SheetCompleted("v"))
        assertEquals(listOf(null, "v"), got)
    }
}
