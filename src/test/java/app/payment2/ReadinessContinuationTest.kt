/*
 * Checks that readiness() on a HostViewModel completes its pendingConfirmer, which the other
 * HostViewModel tests call first.
 */
package app.payment2

import api.ApiRepository
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import payments.KeySupplier

@RunWith(RobolectricTestRunner::class)
class ReadinessContinuationTest {
    @Test fun makesTheConfirmerReady() = runBlocking {
        val vm = HostViewModel(ApiRepository(RuntimeEnvironment.getApplication(), KeySupplier("pk", 0)), Dispatchers.Unconfined)
        vm.readiness()
        assertTrue(vm.pendingConfirmer.isCompleted)
    }
}
