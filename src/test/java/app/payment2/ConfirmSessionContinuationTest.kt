/*
 * Checks HostViewModel.confirmSession against a repository on an unconfined dispatcher. A payment
 * method id yields null and is recorded as completed. An empty id yields an ApiException whose
 * error code is parameter_missing.
 */
package app.payment2

import api.ApiRepository
import app.apierrors.ApiException
import app.models.PaymentMethodInfo
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import payments.KeySupplier

@RunWith(RobolectricTestRunner::class)
class ConfirmSessionContinuationTest {
    @Test fun completesOrGivesTheError() = runBlocking {
        val vm = HostViewModel(ApiRepository(RuntimeEnvironment.getApplication(), KeySupplier("pk", 0)), Dispatchers.Unconfined)
        assertNull(vm.confirmSession(PaymentMethodInfo("pm_1")))
        assertEquals(PaymentMethodInfo("pm_1"), vm.completed)
        assertEquals("parameter_missing", (vm.confirmSession(PaymentMethodInfo("")) as ApiException).apiError?.code)
    }
}
