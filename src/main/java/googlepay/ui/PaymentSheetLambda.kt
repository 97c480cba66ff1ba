/*
 * Puts three behaviours into one two-argument function object, selected by kind. Kind 0 turns a
 * Google Pay wallet result into a call on a result callback: it either fetches the payment or
 * setup intent with its payment method expanded, or resolves a cancel or failure error. Kinds 1
 * and 2 are composable bodies: invoke unpacks the composer and changed flags and hands them to
 * renderContent, which emits a column node and fills it. The constructors store their arguments in
 * first, second and third in a kind-specific order, and each branch casts those fields back to the
 * types its constructor received.
 */
package googlepay.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.UiApplier
import app.alignment.Alignments
import app.bridge.ErrorPayload
import app.bridge.ResultCallback
import app.callbacks.IntentResultCallback
import app.checkout.MessageFormParts
import app.groups.GroupOps
import app.input.InputAdapter
import app.node.ActionAdapter
import app.payment2.FormState
import app.payment2.LoadingState
import app.payment2.MessageState
import app.payment2.OptionsState
import app.payment2.SheetState
import app.progress.ProgressState
import app.shapes.Shapes
import app.shared.SharedHelpers
import app.sizing.Sizing
import app.slots.Slots
import app.support.ComposeHelpersKt
import app.theme.Themes
import app.ui.compose.Arrangements
import app.ui.compose.ColumnPolicies
import app.wallet.WalletCanceled
import app.wallet.WalletFailed
import app.wallet.WalletResult
import app.wallet.WalletSucceeded
import compose.groups.ComposeGroups
import glue.ModifierRoot
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.l_2

/**
 * Shared lambda: kind 0 handles the Google Pay result, kinds 1 and 2 render sheet content.
 */
class PaymentSheetLambda private constructor(
    val kind: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Kind 0 puts the callback in first, the host in second and the token in third; flag true
     * fetches a payment intent and false a setup intent.
     */
    constructor(callback: ResultCallback, flag: Boolean, host: GooglePayHost, token: String) :
        this(0, callback, flag, host, token)

    /**
     * Kind 1 puts the sheet state in first, onDone in second and onRetry in third; flag is
     * forwarded only to the options section.
     */
    constructor(state: SheetState, onDone: Function1<*, *>, onRetry: Function1<*, *>, flag: Boolean) :
        this(1, state, flag, onDone, onRetry)

    /**
     * Kind 2 puts onClick in first, progress in second and message in third, the reverse of the
     * parameter order for the last two; flag goes to the header.
     */
    constructor(flag: Boolean, onClick: Function1<*, *>, message: String, progress: ProgressState) :
        this(2, onClick, flag, progress, message)

    /**
     * The meaning of the arguments depends on kind: a wallet result and an error payload for kind
     * 0, a composer and changed flags for the rendering kinds. The function always returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?): Any {
        val unit = Unit
        when (this.kind) {
            0 -> {
                val walletResult = o1 as WalletResult?
                val error = o2 as ErrorPayload?
                val callback = first
                // An error payload takes precedence, so the wallet result is ignored whenever an
                // error is present.
                if (error != null) {
                    (callback as ResultCallback).resolve(error)
                } else if (walletResult != null) {
                    if (walletResult == WalletSucceeded) {
                        val flagValue = flag
                        val token = third
                        val host = second as GooglePayHost
                        // Both calls expand "payment_method" and wrap the same callback; the
                        // wrapper gets 0 on the payment intent path and 1 on the setup intent
                        // path.
                        if (flagValue) {
                            val stripe = host.stripe
                            stripe.retrievePaymentIntent(token as String, host.stripeAccountId, listOf("payment_method"),
                                IntentResultCallback(callback as ResultCallback, 0))
                        } else {
                            val stripe = host.stripe
                            stripe.retrieveSetupIntent(token as String, host.stripeAccountId, listOf("payment_method"),
                                IntentResultCallback(callback as ResultCallback, 1))
                        }
                    } else if (walletResult == WalletCanceled) {
                        (callback as ResultCallback).resolve(SharedHelpers.createError("Canceled", "Google Pay has been canceled"))
                    } else if (walletResult is WalletFailed) {
                        (callback as ResultCallback).resolve(SharedHelpers.errorFromThrowable(walletResult.error))
                    }
                }
                // When both arguments are null, or the wallet result matches none of the three
                // cases, the callback is never resolved.
                return unit
            }
            1 -> {
                // Kinds 1 and 2 share renderContent, which branches on kind again.
                renderContent(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            else -> {
                renderContent(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Emits one column layout node. Kind 1 fills it with a section chosen from the sheet state;
     * any other kind fills it with a header, divider, message input and submit button. Groups are
     * started and ended in strict nesting, so the two branches must stay balanced.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val integer = 0
        // The local named modifierKey is passed to columnPolicy as the column's alignment, and the
        // one named alignment is used as the base modifier.
        val modifierKey = Alignments.start
        val alignment = ModifierRoot.root
        when (kind) {
            1 -> {
                // Standard skip check: changed = 2 gives 2 and 0xb = 2, so the group may be
                // skipped if the composer allows it; changed = 3 sets the low bit, gives 3 and
                // always recomposes.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 1 builds the column on a fill-size modifier without any background or
                // padding.
                val fillModifier = Sizing.fill(alignment)
                val state = first as SheetState
                val onDone = second as Function1<*, *>
                val onRetry = third as Function1<*, *>
                val impl = composer as ComposerImpl
                // These two outer groups and the node started below are closed by the endGroups
                // call after the state sections.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, modifierKey, impl)
                impl.startReplaceableGroup(-1323940314)
                // The current compound key hash is captured here and compared below with the
                // remembered value to decide whether the node's key hash needs setting.
                val groupIndex = impl.compoundKeyHash
                val currentRoot = impl.currentLocals()
                val nodeFactory = ComposeUiNode.Constructor
                val layoutModifier = materializerOf(fillModifier)
                // Nodes can only be emitted into a UiApplier; any other applier raises an error
                // before a node is started.
                if (impl.applier !is UiApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // The measure policy and composition locals are set on every pass; Updater.set
                // handles whether the node actually changes.
                Updater.set(impl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(impl, currentRoot, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is new or the remembered hash differs from
                // the current one.
                if (impl.inserting || impl.rememberedValue() != groupIndex) {
                    GroupOps.updateKeyHash(groupIndex, impl, groupIndex, setCompositeKeyHash)
                }
                // One helper call takes the materialized modifier and the content group key; the
                // kind 2 branch invokes the modifier and opens that key itself.
                ComposeGroups.runContentAndStartGroup(impl, layoutModifier, impl, integer, 2058660585)
                // Each state opens its own keyed group, so switching states replaces the group
                // instead of reusing another branch's slots.
                when (state) {
                    is LoadingState -> {
                        // The loading state makes a single call and adds no spacer; the form,
                        // options and message states each add a spacer after their section.
                        impl.startReplaceableGroup(-387370204)
                        l_2.e(null, impl, 0, 1)
                        impl.end(false)
                    }
                    is FormState -> {
                        impl.startReplaceableGroup(-387215979)
                        // The form section is the only one that gets both onDone and onRetry.
                        ComposeHelpersKt.formSection(state, onDone, onRetry, null, impl, 8, 8)
                        MessageFormParts.spacer(impl, 0)
                        impl.end(false)
                    }
                    is OptionsState -> {
                        impl.startReplaceableGroup(-386805167)
                        // The options section gets onDone and flag but not onRetry.
                        ComposeHelpersKt.optionsSection(state, onDone, flag, impl, 8)
                        MessageFormParts.spacer(impl, 0)
                        impl.end(false)
                    }
                    is MessageState -> {
                        impl.startReplaceableGroup(-386424115)
                        ComposeHelpersKt.messageSection(state, null, impl, 0, 2)
                        MessageFormParts.spacer(impl, 0)
                        impl.end(false)
                    }
                    else -> {
                        // Any other state opens and closes an empty group, so the structure stays
                        // balanced while nothing is drawn.
                        impl.startReplaceableGroup(-386217903)
                        impl.end(false)
                    }
                }
                // Closes the remaining groups with the same flag sequence that the kind 2 branch
                // passes to its four end calls, with true only for the node.
                GroupOps.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                // Same skip check as kind 1; changed = 2 with a skipping composer returns early.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Background comes before padding, so the themed colour also fills the padded
                // area.
                val fillModifier = PaddingKt.padding(
                    BackgroundKt.background(alignment, Themes.current(composer).colors.background(), Shapes.rectangle),
                    20,
                    0.0F,
                    2
                )
                val onClick = first as Function1<*, *>
                val message = third as String
                val progress = second as ProgressState
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, modifierKey, composer)
                impl.startReplaceableGroup(-1323940314)
                val groupIndex = impl.compoundKeyHash
                val currentRoot = impl.currentLocals()
                val nodeFactory = ComposeUiNode.Constructor
                val layoutModifier = materializerOf(fillModifier)
                if (impl.applier !is UiApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, currentRoot, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != groupIndex) {
                    GroupOps.updateKeyHash(groupIndex, impl, groupIndex, setCompositeKeyHash)
                }
                // Applies the materialized modifier to the node just created or reused before its
                // children are emitted.
                layoutModifier.invoke(SkippableUpdater(composer), composer, integer)
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(161246301)
                // Remember pattern: the adapter is rebuilt only when onClick changed or the slot
                // is empty on first composition, so its identity stays stable across
                // recompositions.
                val clickChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                val empty = Slots.empty
                if (clickChanged || remembered === empty) {
                    remembered = ActionAdapter(11, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val action = remembered as Function0<*>
                impl.end(false)
                MessageFormParts.header(flag, action, composer, 0)
                MessageFormParts.divider(composer, 0)
                // Each of the three remembered adapters sits in its own keyed group, so their
                // slots cannot be mixed up.
                impl.startReplaceableGroup(161256097)
                val inputChanged = impl.changed(onClick)
                var rememberedInput = impl.rememberedValue()
                if (inputChanged || rememberedInput === empty) {
                    rememberedInput = InputAdapter(19, onClick)
                    impl.updateRememberedValue(rememberedInput)
                }
                val lambda = rememberedInput as Function1<*, *>
                impl.end(false)
                // The input gets the current message, the progress state and the remembered input
                // lambda built from onClick.
                MessageFormParts.messageInput(message, true, progress, lambda, composer, 48)
                impl.startReplaceableGroup(161261472)
                val submitChanged = impl.changed(onClick)
                var rememberedSubmit = impl.rememberedValue()
                if (submitChanged || rememberedSubmit === empty) {
                    rememberedSubmit = ActionAdapter(12, onClick)
                    impl.updateRememberedValue(rememberedSubmit)
                }
                val action3 = rememberedSubmit as Function0<*>
                impl.end(false)
                // The submit button gets progress.status and the third remembered action.
                MessageFormParts.submitButton(progress.status, action3, composer, 0)
                // Closes the content group, then the node (the only end(true)), then the two
                // layout groups, innermost first, mirroring the starts above.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return
            }
        }
    }
}
