/*
 * Checks how PaymentButtonLambda picks a primary button from the sheet flow, a flag, the payment
 * selection and an optional given state. A given state comes back as the same instance. Otherwise
 * a selection or the configured label yields a button wired to the config's click handler, or
 * null.
 */
package app.payment.form

import cv.Flows.flowOf
import com.ravn.freebee.R
import cp.PrimaryButtonState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import ro.SavedPaymentSelection
import so.SheetFlow

class PaymentButtonLambdaTest {
    private val onClick = {}
    private fun lambda(label: String?) = PaymentButtonLambda(PaymentFormConfig(PaymentFormConfig.Configuration(label), onClick, true))

    @Test fun continueButtonUnlessOneIsGiven() = runBlocking {
        val given = PrimaryButtonState("x", null, true, true)
        assertSame(given, lambda(null).invoke(SheetFlow(flowOf(null), false), true, null, given))
        assertEquals(PrimaryButtonState(R.string.stripe_continue_button_label, onClick, true, false),
            lambda(null).invoke(SheetFlow(flowOf(null), false), true, SavedPaymentSelection(null, true), null))
        assertEquals(PrimaryButtonState("Go", onClick, false, false), lambda("Go").invoke(SheetFlow(flowOf(null), true), true, null, null))
        // With label "Go", a false flow flag and a saved selection whose flag is false, the result
        // is null. By contrast, the saved selection with true above gets the continue label.
        assertNull(lambda("Go").invoke(SheetFlow(flowOf(null), false), true, SavedPaymentSelection(null, false), null))
    }
}
