package app.payment2

import api.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import payments.KeySupplier

@RunWith(RobolectricTestRunner::class)
class ReadinessContinuationTest {
    @Test fun makesTheConfirmerReady() = runBlocking {
        val vm = HostViewModel(ApiRepository(getApplication(), KeySupplier("pk", 0)), Dispatchers.Unconfined)
        vm.readiness()
        assertTrue(vm.pendingConfirmer.isCompleted)
    }
}
