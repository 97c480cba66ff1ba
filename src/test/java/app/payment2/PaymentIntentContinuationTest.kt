package app.payment2

import api.ApiRepository
import app.selection.SavedSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import payments.KeySupplier
import payments.PaymentMethodImpl
import sn.o3_2

@RunWith(RobolectricTestRunner::class)
class PaymentIntentContinuationTest {
    @Test fun reportsTheSelectionsTypeOrTheApiErrorCode() = runBlocking {
        val vm = HostViewModel(ApiRepository(getApplication(), KeySupplier("pk", 0)), Dispatchers.Unconfined)
        vm.readiness()
        val card = SavedSelection(PaymentMethodImpl("pm_1", o3_2.Card))
        vm.paymentIntent(card)
        vm.paymentIntent(null)
        assertEquals(listOf(listOf(card, "card", null), listOf(null, null, "parameter_missing")),
            vm.reports.map { listOf(it.selection, it.type, it.message) })
    }
}
