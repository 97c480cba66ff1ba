/*
 * Checks that a PaymentOwner built on a flow of 1 then 2 ends with LoadedState(2), the last value
 * collected.
 */
package app.payment2

import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test

class FlowCollectorTaskTest {
    @Test fun loadsTheLatestValue() = assertEquals(LoadedState(2), PaymentOwner(flowOf(1, 2), emptyFlow()).state.value)
}
