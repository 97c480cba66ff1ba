/*
 * Feeds one SheetUpdate per call into PaymentButtonMapper and records each emitted
 * PrimaryButtonState, or null, in out. emit builds the config from the label and intent flag, then
 * passes the amount, selection, sheet flow and optional given state. Each row of the expected list
 * therefore matches one emit call in order.
 */
package app.payment.form

import cv.Flows.flowOf
import com.ravn.freebee.R
import cp.PrimaryButtonState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ro.PaymentSelection
import ro.SavedPaymentSelection
import sn.PaymentMethodType
import so.ScreenSheetFlow
import so.SheetFlow
import so.SheetScreen
import so.SheetUpdate
import sp.AmountState

class PaymentButtonMapperTest {
    private val out = ArrayList<PrimaryButtonState?>()
    private val onClick = {}
    private val card = SavedPaymentSelection(sn.PaymentMethod(PaymentMethodType.Card), false)

    private fun emit(label: String?, intent: Boolean, amount: AmountState?, method: PaymentSelection?, flow: SheetFlow?, value: SheetUpdate, given: PrimaryButtonState? = null) = runBlocking {
        val config = PaymentFormConfig(PaymentFormConfig.Configuration(label), onClick, intent)
        PaymentButtonMapper(FlowCollector { out.add(it) }, given, config, amount, true, method, flow, false).emit(value)
    }

    @Test fun labelVisibilityAndEnabled() {
        val saved = ScreenSheetFlow(SheetScreen(), flowOf(null), false)
        // Row one, with intent and a card but no amount or label, uses the default pay label with
        // both flags true. Row two takes the amount text and, with a saved screen flow and an
        // update flag of false, turns both flags false.
        emit(null, true, null, card, null, SheetUpdate(true, null))
        emit(null, true, AmountState("Pay $5"), card, saved, SheetUpdate(true, SheetUpdate.Update(null, false)))
        // A custom label without intent gives "Go". An update carrying "Now" and true replaces the
        // label. A false update flag yields null unless a given state exists, which is emitted
        // unchanged.
        emit("Go", false, null, null, null, SheetUpdate(true, null))
        emit(null, false, null, card, null, SheetUpdate(true, SheetUpdate.Update("Now", true)))
        emit(null, false, null, card, null, SheetUpdate(false, null))
        emit(null, false, null, null, null, SheetUpdate(false, null), PrimaryButtonState("x", null, true, true))
        assertEquals(listOf(
            PrimaryButtonState(R.string.stripe_paymentsheet_pay_button_label, onClick, true, true),
            PrimaryButtonState("Pay $5", onClick, false, false),
            PrimaryButtonState("Go", onClick, false, true),
            PrimaryButtonState("Now", onClick, true, true),
            null,
            PrimaryButtonState("x", null, true, true),
        ), out)
    }
}
