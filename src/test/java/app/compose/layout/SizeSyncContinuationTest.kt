/*
 * Checks that SizeSyncContinuation, invoked with a pointer scope of size 200 by 100, first writes
 * the centre (100, 50) into the node's centre state and then suspends.
 */
package app.compose.layout

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Test
import z2.PointerInputScopeImpl

class SizeSyncContinuationTest {
    @Test fun centresTheNodeBeforeWaitingForGestures() {
        val node = SizeSyncNode()
        val cont = SizeSyncContinuation(node, null)
        val result = cont.invoke(PointerInputScopeImpl((200L shl 32) or 100), Continuation<Any?>(EmptyCoroutineContext) {})
        assertEquals(COROUTINE_SUSPENDED, result)
        assertEquals(Offset.pack(100, 50), node.centerState.c)
        // Setting the label to 2, a state the machine does not handle, makes invokeSuspend throw
        // the standard coroutine error.
        cont.label = 2
        assertEquals("call to 'resume' before 'invoke' with coroutine", runCatching { cont.invokeSuspend(Unit) }.exceptionOrNull()!!.message)
    }
}
