/*
 * Tests the StateLambda instances, each a single-argument lambda. Some accept a specific input
 * type and return Unit or null. One marks semantics as invisible to accessibility. Others copy or
 * read a state object, and one maps integers to fixed results.
 */
package ui.session

import app.actions.ActionState
import app.payload.PayloadState
import j3.SemanticsConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import ui.model.ContentHolder
import ui.options.SessionOptions
import ui.pane.PaneState

class StateLambdaTest {
    @Test fun noOpVariantsTakeAStringOrAFlowStepAndReturnUnit() {
        assertEquals(Unit, StateLambda.Instance0.invoke("card" as Any?))
        assertEquals(Unit, StateLambda.Instance2.invoke(object : paymentsheet.flow.FlowStep {}))
        // Instance29 rejects an Int argument with ClassCastException. Instance3 accepts any value
        // and returns null.
        assertThrows(ClassCastException::class.java) { StateLambda.Instance29.invoke(42) }
        assertNull(StateLambda.Instance3.invoke(1))
    }

    @Test fun semanticsVariantsHideTheNodeFromAccessibility() {
        val receiver = SemanticsConfiguration()
        StateLambda.Instance28.invoke(receiver)
        // After the call, the configuration holds only the InvisibleToUser key, set to Unit.
        assertEquals(mapOf<Any, Any?>("InvisibleToUser" to Unit), receiver.map)
    }

    @Test fun stateVariantsCopyOrReadTheirState() {
        assertEquals(PaneState("consent"), StateLambda.Instance10.invoke(PaneState("consent")))
        // Instance11 turns a false flag into true. Instance20 clears the second field and keeps
        // the first.
        assertEquals(PayloadState(true), StateLambda.Instance11.invoke(PayloadState(false)))
        assertEquals("body", StateLambda.Instance16.invoke(ContentHolder("body")))
        assertEquals(ActionState("a", null), StateLambda.Instance20.invoke(ActionState("a", "done")))
        // Instance23 keeps the first value and wraps the null second value in a holder, so second
        // is non-null but its value is null.
        val options = StateLambda.Instance23.invoke(SessionOptions("o", null)) as SessionOptions
        assertEquals("o" to null, options.first to options.second!!.value)
    }

    @Test fun remainderVariantMapsToThreeSevenOrOne() {
        // Inputs 6, 4, 5 and -1 give 3, 7, 1 and 1. Both 5 and the negative input fall into the
        // result 1.
        assertEquals(listOf(3, 7, 1, 1), listOf(6, 4, 5, -1).map { StateLambda.Instance22.invoke(it) })
    }
}
