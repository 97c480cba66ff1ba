/*
 * Bundles many small callbacks into one two-argument function object. The integer kind picks a
 * body, and each body casts captured and the two arguments to the types it expects, so a kind
 * paired with the wrong captured value fails at that cast. invoke is the entry point. Kinds 0, 1
 * and 2 turn an IntSize and a layout direction into an IntOffset through computePosition. Kinds 4,
 * 5, 8, 14 to 19 and 21 to 26 forward a composer and flags to renderContent, and the remaining
 * kinds return a value or run a side effect directly. The class holds no state besides captured
 * and kind.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.applyCoroutineContext
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.BiasHorizontalAlignment
import androidx.compose.ui.BiasVerticalAlignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.HorizontalAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.VerticalAlignment
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.FragmentArgumentError
import aq.AddressSheetLayout
import bn.RouteContent
import com.ravn.freebee.R
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import compose.groups.ComposeGroups
import cp.LoadingOverlayState
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import dq.FieldError
import f.BadgeOrRemoveEffect
import f3.ComposeHostView
import hq.FormFieldEntry
import i1.NotificationBlock
import i2.Snapshot
import i2.SnapshotStateObserver
import jo.AddressBackHandler
import kotlin.math.roundToInt
import jo.AddressDetails
import jo.AddressElementState
import k9.AnalyticsContext
import ka.ReadableMap
import ka.WritableMap
import lm.InstitutionSearchState
import ml.PaneStateC
import androidx.compose.ui.graphics.TransformOrigin
import pe.NavGraphBuilderKt
import r3.PlatformTextInput
import r3.TextInputAdapter
import r3.TextInputPair
import r3.TextInputService
import r3.TextInputSession
import rl.AddressSheetContent
import rl.NavHostKt
import rm.Async
import rm.Loading
import s1.ComposeRuntimeError
import sn.CardBrand
import sn.SavedPaymentMethod
import app.ui2.MenuDefaults
import so.SheetFlow
import t9.TextKt
import u8.EventDispatcher
import uk.ButtonLabel
import um.SheetContentCallback
import um.ViewModelCallback
import unnamed.Results
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import v5.ListAddTask
import wp.CardFieldValue
import wp.FieldValue
import wp.PaymentSourceValue
import x.EnumOrdinals
import xk.CustomerSheetViewModel
import xk.PrimaryButtonLabel
import xl.InstitutionPickerState
import xm.TextColor
import xm.ThemeLocals
import yj.AddressSheetView
import ym.LinkGraphBuilder
import z9.TextFieldDecoration

/**
 * Multiplexed lambda: [kind] selects which body runs, [captured] is the value it closes over.
 */
class DispatchingLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Runs the composable body for the kinds that invoke routes here, and flags is the int invoke
     * reads from its second argument. Any kind not matched below takes the loading-overlay branch
     * at the end; from invoke, that is only kind 26.
     */
    fun renderContent(composer: Composer, flags: Int) {
        val modifier = Modifier
        // Skip the group when the composer reports nothing changed
        if ((flags and 0xb) == 2) {
            // The composer must be a ComposerImpl here. As a worked case, flags 2 gives 2 and 0xb
            // = 2, so the skip check runs; flags 6 also gives 2, while flags 3 gives 3 and always
            // runs the body.
            val composerImpl = composer as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            4 -> {
                // Kind 4 calls the captured three-argument function with the Modifier companion as
                // its modifier, the composer and the fixed int 54.
                @Suppress("UNCHECKED_CAST")
                val content = captured as (Any?, Any?, Any?) -> Any?
                content.invoke(modifier, composer, 54)
            }
            5 -> {
                // Kind 5 draws nothing; it only hands captured to Results.throwOnFailure.
                Results.throwOnFailure(captured)
            }
            8 -> {
                // Kind 8 lets the captured ComposeHostView emit its own content into this
                // composer.
                val block = captured as ComposeHostView
                block.Content(composer, 8)
            }
            14 -> {
                // orEmpty turns a null anywhere along the chain into an empty string, so TextKt.a
                // never receives null.
                val value = (captured as PaneStateC).y.e?.a.orEmpty()
                TextKt.a(value, null, false, composer, 0, 6)
            }
            15 -> {
                // Kinds 15 to 18 repeat kind 14 for other captured types. Each reads its own
                // property path (x, z or y, then e and a) and shows an empty string when any link
                // is null.
                val value = (captured as ml.g_2).x.e?.a.orEmpty()
                TextKt.a(value, null, false, composer, 0, 6)
            }
            16 -> {
                val value = (captured as ml.h_2).x.e?.a.orEmpty()
                TextKt.a(value, null, false, composer, 0, 6)
            }
            17 -> {
                val value = (captured as ml.a_2).z.e?.a.orEmpty()
                TextKt.a(value, null, false, composer, 0, 6)
            }
            18 -> {
                val value = (captured as ml.b_2).y.e?.a.orEmpty()
                TextKt.a(value, null, false, composer, 0, 6)
            }
            19 -> {
                // Kind 19 reads the current ThemeLocals.e value as a TextColor and passes it, with
                // the captured callback, to TextFieldDecoration.v.
                @Suppress("UNCHECKED_CAST")
                val callback = captured as (Any?) -> Any?
                val composerImpl = composer as ComposerImpl
                // Keep this startReplaceableGroup paired with exactly one end(false) so the group closes before the
                // call below.
                composerImpl.startReplaceableGroup(-2124194779)
                // consume reads the value provided by the nearest enclosing provider of that
                // composition local, so the colour follows the theme around this call.
                val currentValue = composerImpl.consume(ThemeLocals.e) as TextColor
                composerImpl.end(false)
                TextFieldDecoration.v(callback, currentValue, composer, 0)
            }
            21 -> {
                val activity = captured as FinancialConnectionsSheetNativeActivity
                // Kind 21 collects the view model's flow f as State, so the sheet content
                // recomposes when the flow emits. The state is handed into SheetContentCallback
                // rather than read here.
                val state = collectAsState(activity.viewModel.f, composer)
                // The sheet starts Expanded, and the state is remembered, so later recompositions
                // keep the sheet's current position instead of resetting it.
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, null, composer, 6, 2)
                kotlin.jvm.internal.c0_2.j(sheetState, null, ViewModelCallback(activity.viewModel, 3), composableLambda(composer, 1681319268, SheetContentCallback(activity, state, 1)), composer, 3080, 2)
            }
            22 -> {
                val activity = captured as LinkActivity
                // Kind 22 remembers a nav controller with no extra navigators and assigns it to
                // the activity on every composition. The activity field therefore points at the
                // controller that NavHost below uses.
                val navHostController = rememberNavController(arrayOf<Navigator>(), composer)
                activity.navController = navHostController
                // Because it is keyed on Unit, RouteContent starts once when this enters
                // composition and is cancelled when it leaves.
                LaunchedEffect(Unit, RouteContent(activity, null), composer)
                // The graph built by LinkGraphBuilder.c starts at the signUp route.
                NavHostKt.NavHost(activity.navController, "signUp", null, null, null, null, null, null, null, LinkGraphBuilder.c, composer, 805306376, 508)
            }
            23 -> {
                val composerImpl = composer as ComposerImpl
                // A CompositionScopedCoroutineScopeCanceller is created and stored only when the slot returns Composer.Empty; later
                // compositions reuse the stored one.
                var rememberedScope = ComposeGroups.startGroupsAndRemembered(composerImpl, 773894976, -492369756)
                if (rememberedScope === Composer.Empty) {
                    val stateHolder = CompositionScopedCoroutineScopeCanceller(applyCoroutineContext(composerImpl))
                    composerImpl.updateRememberedValue(stateHolder)
                    rememberedScope = stateHolder
                }
                // Each end(false) closes one of the two groups opened with the keys passed above:
                // the inner one before the remembered scope is read, and the outer one after.
                composerImpl.end(false)
                val rcState = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composerImpl.end(false)
                val navHostController = rememberNavController(arrayOf<Navigator>(), composerImpl)
                val addressActivity = captured as AddressElementActivity
                // The controller is stored in the state reached through AddressElementActivity.x,
                // and the same controller is later handed to the sheet content.
                AddressElementActivity.x(addressActivity).d.a = navHostController
                val sheetState = rememberModalBottomSheetState(null, null, composerImpl, 0, 3)
                NavHostKt.BackHandler(false, AddressBackHandler(addressActivity, 0), composerImpl, 0, 1)
                (addressActivity.x0.getValue() as AddressElementState).d.b = BadgeOrRemoveEffect(rcState, sheetState, addressActivity, 27)
                // The sheet content lambda receives the same sheet state and nav controller
                // remembered above, so it and the effect stored in d.b act on one sheet.
                AddressSheetLayout.a(null, null, null, composableLambda(composerImpl, 1044576262, AddressSheetContent(sheetState, addressActivity, navHostController, 4)), composerImpl, 3072, 7)
            }
            24 -> {
                // Kind 24 resolves the card-number label string for the current configuration and
                // passes it, with the captured Modifier, to n5.a_2.A.
                val label = stringResource(R.string.stripe_acc_label_card_number, composer)
                n5.a_2.A(0, composer, captured as Modifier, label)
            }
            25 -> {
                val rowScope = captured as SheetFlow
                // Kind 25 pads the Modifier companion with the amounts shown, where 8 is the only
                // non-zero one, and passes it to the captured SheetFlow's s.
                rowScope.s(PaddingKt.padding(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), composer, 6)
            }
            else -> {
                // Kind 26 emits oj.f_2.W only while the overlay state's flag c is true; when c is
                // false, this call emits nothing.
                if ((captured as LoadingOverlayState).c) {
                    oj.f_2.W(composer, 0)
                }
            }
        }
    }

    /**
     * anchorBounds is a packed IntSize and the result is a packed IntOffset. Each kind aligns a
     * zero-size box within that size, so only the anchor's own width or height decides the offset.
     */
    fun computePosition(anchorBounds: Long, layoutDirection: LayoutDirection): Long {
        when (kind) {
            0 -> {
                val perc = captured as VerticalAlignment
                val anchorSize = IntSize.heightOf(anchorBounds)
                val halfDepth = (perc as BiasVerticalAlignment).bias
                val anchorHalvedHeight = (anchorSize - 0) / 2.0f
                // For a height of 100 the half height is 50, so bias -1 gives 0, bias 0 gives 50
                // and bias 1 gives 100; the x coordinate stays 0.
                val verticalMid = (1 + halfDepth) * anchorHalvedHeight
                return IntOffset.pack(0, verticalMid.roundToInt())
            }
            1 -> {
                val align = captured as Alignment
                // Aligning a zero size (0L) inside the anchor size gives a point within the
                // anchor. The alignment applies its horizontal bias according to layoutDirection.
                return (align as BiasAlignment).align(0L, anchorBounds, layoutDirection)
            }
            else -> {
                val align = captured as HorizontalAlignment
                // The upper 32 bits of the packed size hold the width.
                val w = (anchorBounds shr 32).toInt()
                // Only x is computed here; y stays 0.
                val x = (align as BiasHorizontalAlignment).align(0, w, layoutDirection)
                return IntOffset.pack(x, 0)
            }
        }
    }

    /**
     * Entry point for every kind. p1 and p2 must have the types that the selected branch casts
     * them to.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0, 1, 2 -> {
                val offset = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // The IntSize's packed long is unwrapped for computePosition, and the packed
                // result is wrapped back into an IntOffset.
                IntOffset(computePosition(offset.packedValue, layoutDirection))
            }
            3 -> {
                val parentBounds = p1 as IntRect
                val menuBounds = p2 as IntRect
                val offsetState = captured as MutableState<Any?>
                val px = MenuDefaults.MenuVerticalMargin
                // Kind 3 sets the transform origin to the centre of the part of the menu that
                // overlaps its parent, as a fraction of the menu's size. With parent left 0 and
                // right 100 and menu left 50 and right 150, the overlap runs from 50 to 100. Its
                // integer midpoint is 75, and (75 - 50) / 100 gives pivotX 0.25.
                val pivotX = if (menuBounds.left < parentBounds.right) {
                    if (menuBounds.right <= parentBounds.left) {
                        // The menu lies wholly to the left of the parent, so the pivot is its
                        // right edge.
                        1.0f
                    } else {
                        val span = menuBounds.right - menuBounds.left
                        if (span != 0) {
                            ((Math.min(parentBounds.right, menuBounds.right) + Math.max(parentBounds.left, menuBounds.left)) / 2 - menuBounds.left).toFloat() / span
                        } else {
                            // A zero-width menu gets 0, so the division never runs.
                            0.0f
                        }
                    }
                } else {
                    // The menu lies wholly to the right of the parent, so the pivot is its left
                    // edge.
                    0.0f
                }
                // The same rule applies vertically, using top and bottom in place of left and right.
                val pivotY = if (menuBounds.top < parentBounds.bottom) {
                    if (menuBounds.bottom > parentBounds.top) {
                        val span = menuBounds.bottom - menuBounds.top
                        if (span != 0) {
                            ((Math.min(parentBounds.bottom, menuBounds.bottom) + Math.max(parentBounds.top, menuBounds.top)) / 2 - menuBounds.top).toFloat() / span
                        } else {
                            0.0f
                        }
                    } else {
                        // A menu wholly above the parent gets its pivot at its bottom edge; a menu
                        // wholly below gets 0 in the outer else branch.
                        1.0f
                    }
                } else {
                    0.0f
                }
                // Writing into the captured MutableState lets any composable that reads it pick up
                // the new origin.
                offsetState.setValue(TransformOrigin(TransformOrigin.pack(pivotX, pivotY)))
                Unit
            }
            4, 5, 8, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26 -> {
                // Composable kinds receive the composer and the flags as an int; kind 26 reaches
                // renderContent's final branch.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val applied = p1 as Set<Any?>
                val snapshot = p2 as Snapshot
                val observer = captured as SnapshotStateObserver
                // Kind 6 merges each applied set into observer.b without a lock. An empty slot
                // takes the set alone, and a single pending set becomes a list of that set
                // followed by the new one. An existing list gets the new set placed before its
                // items. If compareAndSet fails because b changed in between, the loop reads b
                // again and retries.
                while (true) {
                    val pending = observer.b.get()
                    val next = when (pending) {
                        null -> applied
                        is Set<*> -> listOf<Set<*>>(pending, applied)
                        is List<*> -> listOf(applied) + pending
                        else -> ComposeRuntimeError.l("Unexpected notification")
                    }

                    if (observer.b.compareAndSet(pending, next)) {
                        // observer.a is invoked only when SnapshotStateObserver.a returns true; otherwise the
                        // merged value stays in b.
                        if (SnapshotStateObserver.a(observer)) observer.a.invoke(NotificationBlock(observer, 11))
                        // Unit is returned only after a successful swap.
                        return Unit
                    }
                }
            }
            7 -> {
                val mainChain = p1 as Modifier
                // Kind 7 takes the chain built so far and the next element, and returns the chain
                // with that element appended.
                var otherElement: Modifier = p2 as Modifier
                // A ComposedModifier element is first built through its factory with the captured composer,
                // so only built elements reach the chain.
                if (otherElement is ComposedModifier) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = otherElement.factory as Modifier.(Composer, Int) -> Modifier
                    val applier = captured as Composer
                    otherElement = NavGraphBuilderKt.Y(applier, factory.invoke(Modifier, applier, 0))
                }
                mainChain.then(otherElement)
            }
            9 -> {
                val factory = p1 as TextInputService
                val platformTextInput = p2 as PlatformTextInput
                val view = captured as AndroidComposeView
                // Kind 9 builds one TextInputAdapter over the captured view and the platform
                // input. It returns that adapter paired with a TextInputSession that wraps the
                // same adapter.
                val adapter = TextInputAdapter(view, platformTextInput)
                TextInputPair(TextInputSession(adapter), adapter)
            }
            10 -> {
                val name = p1 as String?
                val value = p2 as Int?
                val list = captured as List<*>
                try {
                    // Kind 10 hands a ListAddTask carrying value and the captured list to the
                    // executor from AnalyticsContext.c(), then returns Unit.
                    AnalyticsContext.c().execute(ListAddTask(14, value, list))
                } catch (e: Exception) {
                }
                Unit
            }
            11 -> {
                val actionData = p1 as ReadableMap?
                val addressDetails = p2 as AddressDetails?
                val base = captured as AddressSheetView
                // Kind 11 reports a sheet result as an event on the captured view. The event name
                // defaults to onErrorAction and changes to onSubmitAction only when the looked-up
                // ordinal is 0.
                var eventName = "onErrorAction"
                if (addressDetails != null) {
                    // With address details present, a map is built with name, a nested address map
                    // and phone; any unset address field is stored as null.
                    val readableMap0 = WritableMap()
                    readableMap0.put("name", addressDetails.a)
                    val addressMap = WritableMap()
                    val v3Obj = addressDetails.b
                    addressMap.put("city", v3Obj?.a)
                    addressMap.put("country", v3Obj?.b)
                    addressMap.put("line1", v3Obj?.c)
                    addressMap.put("line2", v3Obj?.d)
                    addressMap.put("postalCode", v3Obj?.e)
                    addressMap.put("state", v3Obj?.f)
                    readableMap0.put("address", addressMap)
                    readableMap0.put("phone", addressDetails.c)
                    val checkboxSelectedObj = addressDetails.d
                    // A null checkbox value is reported as false.
                    readableMap0.put("isCheckboxSelected", checkboxSelectedObj ?: false)
                    val emitter = base.b
                    // No event is sent when the view has no emitter b; the view's id is the event
                    // target.
                    if (emitter != null) {
                        val viewTag = base.getId()
                        val dispatcher = emitter.a.a as EventDispatcher
                        // The event name follows the ordinal of event type 1
                        val ordinal = EnumOrdinals.g(1)
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Any ordinal other than 0 or 1 throws.
                                throw FragmentArgumentError()
                            }
                        } else {
                            eventName = "onSubmitAction"
                        }
                        dispatcher.A(viewTag, eventName, readableMap0)
                    }
                } else {
                    // Without address details, the incoming actionData map is passed straight
                    // through as the payload.
                    val emitter = base.b
                    if (emitter != null) {
                        val tag = base.getId()
                        val emitterRef = emitter.a.a as EventDispatcher
                        // The event name follows the ordinal of event type 2
                        val ordinal = EnumOrdinals.g(2)
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw FragmentArgumentError()
                            }
                        } else {
                            eventName = "onSubmitAction"
                        }
                        emitterRef.A(tag, eventName, actionData)
                    }
                }

                // The flag c is cleared whether or not an event was dispatched.
                base.c = false
                Unit
            }
            12 -> {
                val netState = p1 as ButtonLabel
                // Kind 12 wraps the label and the flag in a PrimaryButtonLabel and passes it to
                // the captured view model's n.
                val requireNetwork = p2 as Boolean
                (captured as CustomerSheetViewModel).n(PrimaryButtonLabel(netState, requireNetwork))
                Unit
            }
            13 -> {
                val first = p1 as SavedPaymentMethod
                val second = p2 as SavedPaymentMethod
                val captId = (captured as SavedPaymentMethod).a
                // Kind 13 is a comparator that puts the method whose a equals the captured
                // method's a ahead of the others. When first matches it returns -1, when second
                // matches it returns 1, and two other methods give 0, leaving their order to the
                // sort. If both match, first is checked first and -1 is returned.
                if (first.a == captId) {
                    -1
                } else if (second.a == captId) {
                    1
                } else {
                    0
                }
            }
            20 -> {
                // Kind 20 returns a copy of the picker state with async replaced, through
                // InstitutionPickerState.a.
                val state = p1 as InstitutionPickerState
                val async = p2 as Async
                val query = (captured as InstitutionSearchState).b
                // The query is kept only when async is an Loading; otherwise null is passed.
                InstitutionPickerState.a(state, if (async is Loading) query else null, null, null, async, 45)
            }
            27 -> {
                val isChecked = p1 as Boolean
                val fieldValue = p2 as String
                val identifier = (captured as PaymentSourceValue).a
                // Kind 27 returns a one-entry list that pairs the captured identifier with the
                // field's text and checked flag.
                listOf(Pair(identifier, FormFieldEntry(fieldValue, isChecked)))
            }
            28 -> {
                val brand = p1 as CardBrand
                val fieldValue = p2 as String
                val factory = (captured as FieldValue).a
                // Kind 28 passes the brand, the text and the brand's own a() value to
                // CardFieldValue.a.
                CardFieldValue.a(brand, fieldValue, brand.a())
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // Any other kind reads a FieldError's message as a string inside a replaceable
                // group. Both the null path and the resource path reach end(false) below, so the
                // group stays balanced.
                composerImpl.startReplaceableGroup(-67320510)
                val message = (captured as FieldError).a
                val text = if (message == null) {
                    null
                } else {
                    // The format arguments are copied with copyOf, so stringResource receives a
                    // new array rather than the FieldError's own one.
                    stringResource(message.a, message.b.copyOf(), composerImpl)
                }
                // A missing message yields the empty string rather than null.
                val result = text ?: ""
                composerImpl.end(false)
                result
            }
        }
    }
}
