/*
 * Tests the handler factories eventHandler0 to eventHandler4 against a PaymentViewModel. The first
 * four turn their argument into an action queued on pendingActions. The fifth turns brand edit
 * events into reports on the DefaultEventReporter.
 */
package app.payment2

import analytics.*
import api.ApiRepository
import edit.*
import form.FormFieldValues
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import payments.KeySupplier
import selection.SelectionUpdate

@RunWith(RobolectricTestRunner::class)
class EventHandlerLambdaTest {
    private val reporter = DefaultEventReporter()
    /**
     * Dispatchers.Unconfined starts coroutines in the calling thread, so work launched by a
     * handler runs before the call returns unless it suspends.
     */
    private val vm = PaymentViewModel(ApiRepository(RuntimeEnvironment.getApplication(), KeySupplier("pk", 0)), reporter, Dispatchers.Unconfined)

    @Test fun handlersForwardTheirActions() {
        val update = SelectionUpdate(null)
        val values = FormFieldValues(mapOf("name" to "Ann"))
        val request: (Any?) -> Unit = {}
        eventHandler0(vm)(update)
        eventHandler1(vm)(values)
        eventHandler2(vm)(request)
        eventHandler3(vm)(null)
        // Actions come out in the order the handlers were called, and List(4) reads the queue four
        // times.
        assertEquals(listOf(SelectionUpdated(update), FormUpdated(values), UpdateRequested(request), ResultReceived(null)),
            List(4) { vm.pendingActions.tryReceive().getOrNull() })
        // eventHandler1 casts its argument, so a String in place of FormFieldValues throws.
        assertThrows(ClassCastException::class.java) { eventHandler1(vm)("Ann") }
    }

    @Test fun brandEventsAreReported() {
        eventHandler4(vm)(BrandSelected("visa"))
        eventHandler4(vm)(BrandDropdownShown("amex"))
        eventHandler4(vm)(object : EditEvent {})
        // An EditEvent that is neither BrandSelected nor BrandDropdownShown adds no report.
        assertEquals(listOf(BrandSelectedEvent(BrandSelectionSource.Edit, "visa"), BrandDropdownEvent(BrandDropdownSource.Edit, "amex")), reporter.events)
    }
}
