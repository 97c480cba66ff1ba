/*
 * Checks paymentIntent after readiness(). A saved card selection is reported with type card and no
 * message. A null selection is reported with no type and the error code parameter_missing.
 */
package app.payment2

import api.ApiRepository
import app.selection.SavedSelection
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import payments.*
import sn.PaymentMethodType

@RunWith(RobolectricTestRunner::class)
class PaymentIntentContinuationTest {
    @Test fun reportsTheTypeOrTheErrorCode() = runBlocking {
        val vm = HostViewModel(ApiRepository(RuntimeEnvironment.getApplication(), KeySupplier("pk", 0)), Dispatchers.Unconfined)
        vm.readiness()
        val card = SavedSelection(PaymentMethodImpl("pm_1", PaymentMethodType.Card))
        // Each call appends one report, so the card report comes first in reports.
        vm.paymentIntent(card)
        vm.paymentIntent(null)
        assertEquals(listOf(listOf(card, "card", null), listOf(null, null, "parameter_missing")),
            vm.reports.map { listOf(it.selection, it.type, it.message) })
    }
}
