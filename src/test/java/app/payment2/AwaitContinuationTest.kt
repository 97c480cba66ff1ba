package app.payment2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AwaitContinuationTest {
    @Test fun returnsTheValueOnceItIsThere() = runBlocking {
        assertEquals(7, awaitResult(CompletableDeferred(7)))
    }
}
