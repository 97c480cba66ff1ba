package app.payment2

import analytics.BrandSelectedEvent
import analytics.BrandSelectionSource
import analytics.DefaultEventReporter
import api.ApiRepository
import edit.BrandSelected
import edit.EditEvent
import form.FormFieldValues
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import payments.KeySupplier
import selection.SelectionUpdate

@RunWith(RobolectricTestRunner::class)
class EventHandlerLambdaTest {
    private val reporter = DefaultEventReporter()
    private val vm = PaymentViewModel(ApiRepository(getApplication(), KeySupplier("pk", 0)), reporter, Dispatchers.Unconfined)

    @Test fun handlersForwardTheirActions() {
        val update = SelectionUpdate(null)
        val values = FormFieldValues(mapOf("name" to "Ann"))
        val request: (Any?) -> Unit = {}
        eventHandler0(vm)(update)
        eventHandler1(vm)(values)
        eventHandler2(vm)(request)
        eventHandler3(vm)(null)
        assertEquals(listOf(SelectionUpdated(update), FormUpdated(values), UpdateRequested(request), ResultReceived(null)),
            List(4) { vm.pendingActions.tryReceive().getOrNull() })
        assertEquals(ClassCastException::class, runCatching { eventHandler1(vm)("Ann") }.exceptionOrNull()!!::class)
    }

    @Test fun brandEventsAreReportedAndOthersIgnored() {
        eventHandler4(vm)(BrandSelected("visa"))
        eventHandler4(vm)(object : EditEvent {})
        assertEquals(listOf(BrandSelectedEvent(BrandSelectionSource.Edit, "visa")), reporter.events)
    }
}
