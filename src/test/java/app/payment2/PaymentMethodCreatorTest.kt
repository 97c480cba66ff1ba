/*
 * Checks PaymentMethodCreator against a PaymentViewModel. Creating a card makes it the saved
 * selection. Creating a us_bank_account queues a ConfirmSelection instead. An invalid type copies
 * its error message onto every FormItem in listItems.
 */
package app.payment2

import analytics.DefaultEventReporter
import api.ApiRepository
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import payments.*
import selection.SavedSelection
import sn.*

@RunWith(RobolectricTestRunner::class)
class PaymentMethodCreatorTest {
    // JUnit builds a new test instance for each method, so each test gets its own view model.
    private val vm = PaymentViewModel(ApiRepository(RuntimeEnvironment.getApplication(), KeySupplier("pk", 0)), DefaultEventReporter(), Dispatchers.Unconfined)

    @Test fun selectsTheMethodOrConfirmsAnUnlinkedBankAccount() = runBlocking {
        PaymentMethodCreator(vm, PaymentMethodCreateParams("card"))()
        assertEquals(SavedSelection(PaymentMethodImpl("pm_1", PaymentMethodType.Card)), vm.selection.value)
        PaymentMethodCreator(vm, PaymentMethodCreateParams("us_bank_account"))()
        // The bank-account result is read from pendingActions, not from selection.
        assertEquals(PaymentMethodType.USBankAccount, (vm.pendingActions.tryReceive().getOrNull() as ConfirmSelection).selection.paymentMethod?.e)
    }

    @Test fun aFailureShowsOnTheForms() = runBlocking {
        vm.listItems.value = listOf(FormItem("12/30"), FormItem(), "header")
        PaymentMethodCreator(vm, PaymentMethodCreateParams("cash"))()
        val error = "Invalid payment method type: cash"
        // The item that had a value ends with true in its second field, and the empty one ends
        // with false. The non-form entry header is left as it was.
        assertEquals(listOf(FormItem("12/30", true, error), FormItem(null, false, error), "header"), vm.listItems.value)
    }
}
