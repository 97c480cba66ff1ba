/*
 * Tests the PaymentSheetLambda constructors and what each one produces. A wallet-result callback
 * resolves a Promise with an intent map or an error. A sheet-body composable draws a form section
 * inside a column node. A message-form composable emits header, input and submit calls whose
 * handlers forward SheetEvents. Callback tests go through resolve, which uses a fresh Promise each
 * time and reads back only what was resolved. Composable tests inspect the calls and nodes that
 * ComposerImpl records.
 */
package googlepay.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier
import app.alignment.Alignments
import app.payment2.FormState
import app.payment2.LoadingState
import app.payment2.SheetEvent
import app.progress.ProgressState
import app.wallet.WalletCanceled
import app.wallet.WalletFailed
import app.wallet.WalletSucceeded
import com.stripe.android.Stripe
import m1.ColumnKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import react.Promise
import react.ResultMap

class PaymentSheetLambdaTest {
    class Intent(val id: String)

    /**
     * The Stripe double is seeded with one intent under the client secret "pi_1_secret", so a
     * succeeded lookup with that token finds id "pi_1".
     */
    private val stripe = Stripe().apply { intents["pi_1_secret"] = Intent("pi_1") }
    private val host = GooglePayHost(stripe, "acct_1")

    /**
     * The flag picks which key the intent is reported under: true gives "paymentIntent" and false
     * gives "setupIntent", as the first test shows. A null return means the callback never
     * resolved the Promise.
     */
    private fun resolve(flag: Boolean, token: String, result: Any?, error: Any?): Any? {
        val callback = Promise()
        PaymentSheetLambda(callback, flag, host, token).invoke(result, error)
        return callback.resolved
    }

    /**
     * Unwraps a resolved ResultMap into its plain map so assertions can compare nested maps by
     * value.
     */
    private fun values(map: Any?) = (map as ResultMap).values

    @Test fun succeededRetrievesThePaymentOrSetupIntent() {
        assertEquals(mapOf("paymentIntent" to mapOf("id" to "pi_1")), values(resolve(true, "pi_1_secret", WalletSucceeded, null)))
        assertEquals(mapOf("setupIntent" to mapOf("id" to "pi_1")), values(resolve(false, "pi_1_secret", WalletSucceeded, null)))
    }

    /**
     * A non-null error is resolved as the same instance even when the result is WalletSucceeded.
     * Canceled and failed results use token "s", which matches no seeded intent, so no lookup is
     * needed for them. Failed copies its exception's message. A null result resolves nothing.
     */
    @Test fun errorWinsAndCanceledOrFailedResolveAnError() {
        val error = ResultMap()
        assertSame(error, resolve(true, "pi_1_secret", WalletSucceeded, error))
        assertEquals(mapOf("code" to "Canceled", "message" to "Google Pay has been canceled"), values(values(resolve(true, "s", WalletCanceled, null))["error"]))
        assertEquals(mapOf("code" to "Failed", "message" to "declined"), values(values(resolve(true, "s", WalletFailed(RuntimeException("declined")), null))["error"]))
        assertNull(resolve(true, "pi_1_secret", null, null))
    }

    @Test fun sheetBodyDrawsTheStateSectionInAColumnNode() {
        val composer = ComposerImpl()
        val state = FormState()
        val onDone: (Any?) -> Unit = {}
        // Passing changed flags of 0 forces the body to compose instead of skipping.
        PaymentSheetLambda(state, onDone, onDone, false).invoke(composer, 0)
        // Expects exactly two calls in order: the form section, given the state and both
        // callbacks, then a spacer.
        assertEquals(listOf(listOf("formSection", state, onDone, onDone, null), listOf("spacer")), composer.calls)
        // The single recorded node is the column, with top arrangement, start alignment, a
        // fillMaxSize modifier, no locals and hash 0.
        assertEquals(mapOf("measurePolicy" to ColumnKt.Column("Top", Alignments.start), "locals" to emptyMap<Any, Any>(), "hash" to 0,
            "modifier" to Element(Modifier, "fillMaxSize", emptyList())), composer.nodes.single())
    }

    @Test fun sheetBodySkipsWhenUnchangedAndRejectsAnotherApplier() {
        // With skipping on and changed flags of 2, the body records no calls. Swapping in a
        // non-matching applier then makes emitting a node throw "Invalid applier".
        val composer = ComposerImpl().apply { skipping = true }
        PaymentSheetLambda(LoadingState, {}, {}, false).invoke(composer, 2)
        assertEquals(emptyList<Any>(), composer.calls)
        composer.applier = Any()
        assertEquals("Invalid applier", runCatching { PaymentSheetLambda(LoadingState, {}, {}, false).invoke(composer, 0) }.exceptionOrNull()!!.message)
    }

    @Test fun messageFormKeepsItsHandlersAcrossRecompositions() {
        val composer = ComposerImpl()
        val events = mutableListOf<Any?>()
        val onEvent: (Any?) -> Unit = { events.add(it) }
        val progress = ProgressState("idle")
        val form = PaymentSheetLambda(true, onEvent, "hello", progress)
        form.invoke(composer, 0)
        val first = composer.calls.toList()
        // Recomposing and then clearing the calls lets the second invoke be compared on its own.
        // Equal call lists mean the same handler instances were kept rather than rebuilt.
        composer.recompose()
        composer.calls.clear()
        form.invoke(composer, 0)
        assertEquals(first, composer.calls)
        // The second call is ignored. Header, input and submit each carry their handler at index
        // 2, 4 and 2 respectively.
        val (header, _, input, submit) = first
        assertEquals(listOf("header", true), header.take(2))
        assertEquals(listOf("messageInput", "hello", true, progress), input.take(4))
        assertEquals(listOf("submitButton", "idle"), submit.take(2))
        (header[2] as () -> Unit)()
        (input[4] as (String) -> Unit)("hi")
        (submit[2] as () -> Unit)()
        // MessageChanged events are reduced to their text, so the expected order is Closed from
        // the header, "hi" from the input, and Submitted from the button.
        assertEquals(listOf(SheetEvent.Closed, "hi", SheetEvent.Submitted), events.map { (it as? SheetEvent.MessageChanged)?.text ?: it })
        // The first node's modifier applies the background first (colour 0xFFFFFFFF with a
        // rectangle shape), then padding of 20 horizontally and 0 vertically.
        assertEquals(Element(Element(Modifier, "background", listOf(0xFFFFFFFFL, "RectangleShape")), "padding", listOf(20f, 0f)), composer.nodes[0]["modifier"])
    }
}
