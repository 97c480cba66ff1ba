package app.payment2

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowCollectorTaskTest {
    @Test fun theLatestCombinedValueIsLoaded() {
        assertEquals(LoadedState(2), PaymentOwner(flowOf(1, 2), emptyFlow()).state.value)
    }
}
