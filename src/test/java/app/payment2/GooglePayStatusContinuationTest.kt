package app.payment2

import api.ApiRepository
import app.selection.SelectionTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import payments.KeySupplier

@RunWith(RobolectricTestRunner::class)
class GooglePayStatusContinuationTest {
    private fun reports(key: String) = runBlocking {
        val vm = HostViewModel(ApiRepository(getApplication(), KeySupplier(key, 0)), Dispatchers.Unconfined)
        vm.readiness()
        vm.googlePayStatus()
        vm.reports.map { listOf(it.selection, it.type, it.message) }
    }

    @Test fun reportsSuccessOrTheApiErrorCode() {
        assertEquals(listOf(listOf(SelectionTypes.googlePay, "google_pay", null)), reports("pk"))
        assertEquals(listOf(listOf(SelectionTypes.googlePay, "google_pay", "api_key_missing")), reports(""))
    }
}
