/*
 * Checks that awaitResult returns the value of an already completed deferred, here 7.
 */
package app.payment2

import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class AwaitContinuationTest {
    @Test fun returnsTheValue() = runBlocking { assertEquals(7, awaitResult(CompletableDeferred(7))) }
}
