package app.payment2

import analytics.DefaultEventReporter
import api.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import payments.PaymentMethodImpl
import payments.KeySupplier
import selection.SavedSelection
import sn.BankAccountDetails
import sn.m4_2
import sn.o3_2

@RunWith(RobolectricTestRunner::class)
class PaymentMethodCreatorTest {
    private val vm = PaymentViewModel(ApiRepository(getApplication(), KeySupplier("pk", 0)), DefaultEventReporter(), Dispatchers.Unconfined)

    @Test fun selectsTheNewMethodOrConfirmsAnUnlinkedBankAccount() = runBlocking {
        PaymentMethodCreator(vm, m4_2("card"))()
        assertEquals(SavedSelection(PaymentMethodImpl("pm_1", o3_2.Card)), vm.selection.value)
        PaymentMethodCreator(vm, m4_2("us_bank_account"))()
        assertEquals(o3_2.USBankAccount, (vm.pendingActions.tryReceive().getOrNull() as ConfirmSelection).selection.paymentMethod?.e)
    }

    @Test fun aFailureShowsOnTheForms() = runBlocking {
        vm.listItems.value = listOf(FormItem("12/30"), FormItem(), "header")
        PaymentMethodCreator(vm, m4_2("cash"))()
        val error = "Invalid payment method type: cash"
        assertEquals(listOf(FormItem("12/30", true, error), FormItem(null, false, error), "header"), vm.listItems.value)
    }
}
