package app.payment2

import api.ApiRepository
import app.apierrors.ApiException
import app.models.PaymentMethodInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import payments.KeySupplier

@RunWith(RobolectricTestRunner::class)
class ConfirmSessionContinuationTest {
    private val vm = HostViewModel(ApiRepository(getApplication(), KeySupplier("pk", 0)), Dispatchers.Unconfined)

    @Test fun successCompletesTheSessionAndFailureGivesTheError() = runBlocking {
        assertNull(vm.confirmSession(PaymentMethodInfo("pm_1")))
        assertEquals(PaymentMethodInfo("pm_1"), vm.completed)
        assertEquals("parameter_missing", (vm.confirmSession(PaymentMethodInfo("")) as ApiException).apiError?.code)
    }
}
