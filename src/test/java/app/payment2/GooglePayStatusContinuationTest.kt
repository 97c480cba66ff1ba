/*
 * Checks googlePayStatus on a HostViewModel that readiness() has made ready. It files exactly one
 * report with the googlePay selection and type google_pay. The message is null for the first key
 * and the error code api_key_missing for the second.
 */
package app.payment2

import api.ApiRepository
import app.selection.SelectionTypes.googlePay
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import payments.KeySupplier

@RunWith(RobolectricTestRunner::class)
class GooglePayStatusContinuationTest {
    @Test fun reportsSuccessOrTheErrorCode() = runBlocking {
        for ((key, message) in listOf("pk" to null, "" to "api_key_missing")) {
            // Each key gets a fresh view model, so reports holds only the entry from that run.
            val vm = HostViewModel(ApiRepository(RuntimeEnvironment.getApplication(), KeySupplier(key, 0)), Dispatchers.Unconfined)
            vm.readiness()
            vm.googlePayStatus()
            assertEquals(listOf(googlePay, "google_pay", message), vm.reports.single().let { listOf(it.selection, it.type, it.message) })
        }
    }
}
