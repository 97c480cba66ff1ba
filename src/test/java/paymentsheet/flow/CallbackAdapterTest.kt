/*
 * Tests CallbackAdapter, whose integer kind picks what an emitted value updates on its target.
 * Kind 0 sets the host view model's top app bar state. Kind 1 replaces the polling event and keeps
 * the remaining duration. Kind 2 pushes non-null bank statuses into the FPX handler's adapter.
 * Adapters compare equal by target and kind.
 */
package paymentsheet.flow

import app.payment.sheet.PollingEvent
import app.payment.sheet.PollingStateValue
import app.payment.sheet.PollingViewModel
import fpx.FpxBank
import fpx.FpxBankStatusesHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import model.BankStatuses
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CallbackAdapterTest {
    @Test
    fun hostUpdateIsLaunchedInTheViewModelScope() {
        val host = HostViewModel(emptyFlow<Any?>())
        // emit suspends, so it runs inside runBlocking. The host's update is visible as soon as
        // runBlocking returns.
        runBlocking { CallbackAdapter(host, 0).emit("Add card") }
        assertEquals("Add card", host.hostTopAppBarState)
    }

    @Test
    fun pollingEventReplacesTheStateAndKeepsTheTimeLeft() {
        // The polling state starts as 30 time units remaining with an Active event. Only the event
        // should change.
        val polling = PollingViewModel(MutableStateFlow(PollingStateValue(30L, PollingEvent.Active)))
        runBlocking { CallbackAdapter(polling, 1).emit(PollingEvent.Failed) }
        assertEquals(PollingEvent.Failed, polling.state.value.state)
        assertEquals(30L, polling.state.value.durationRemaining)
    }

    @Test
    fun offlineBanksAreRedrawnAndNullIsIgnored() {
        // FpxBank.banks is a shared list, so it is reset to exactly a, b and c before the handler
        // is built.
        FpxBank.banks.clear()
        FpxBank.banks.addAll(listOf(FpxBank("a"), FpxBank("b"), FpxBank("c")))
        val handler = FpxBankStatusesHandler()
        // "a" is marked false, "b" true, and "c" has no entry.
        val statuses = BankStatuses(mapOf("a" to false, "b" to true))
        runBlocking {
            // A null emission leaves the adapter's statuses untouched, so they stay null.
            CallbackAdapter(handler, 2).emit(null)
            assertNull(handler.adapter.bankStatuses)
            CallbackAdapter(handler, 2).emit(statuses)
        }
        assertEquals(statuses, handler.adapter.bankStatuses)
        // Only index 0, bank "a" (marked false), is redrawn. "b" (true) and "c" (no entry) are
        // not.
        assertEquals(listOf(0), handler.adapter.updatedBanks)
    }

    @Test
    fun adaptersOfOneTargetAndKindAreEqual() {
        val handler = FpxBankStatusesHandler()
        // Two adapters over the same handler with the same kind are equal. A different handler
        // instance with the same kind is not.
        assertEquals(CallbackAdapter(handler, 2), CallbackAdapter(handler, 2))
        assertNotEquals(CallbackAdapter(handler, 2), CallbackAdapter(FpxBankStatusesHandler(), 2))
    }
}
