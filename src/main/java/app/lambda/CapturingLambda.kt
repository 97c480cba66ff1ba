/*
 * Implements a single-argument function whose body is chosen by kind at each call. Each branch
 * casts up to three captured values, and the argument, to the types it needs. The overriding
 * invoke is the entry point. It either runs a branch inline or hands off to one of five helpers
 * (disposableEffect, lazyContent, layer, and the String and Throwable invoke overloads), and each
 * helper switches on kind again. Several kinds reach a helper that has no matching branch and run
 * that helper's else branch instead. Renumbering a kind therefore means updating both switches.
 */
package app.lambda

import activityresult.RegistryOwner
import addresses.AddressResult
import addresses.FinishTask
import addressnav.AddressNavigator
import android.animation.Animator
import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SimpleLifecycleOwner
import androidx.lifecycle.RemoveObserverRunnable
import androidx.lifecycle.SimpleLifecycleObserver
import animators.CameraAnimator
import animators.CenterAnimator
import annotations.AnnotationKind
import backpress.BackDispatcher
import bankflow.BankAccount
import bankflow.BankAccountCallback
import bankflow.CollectResult
import bindings.BindingRoot
import callbacks.InstantDebitsCallback
import camera.AnimationOptions
import camera.AnimatorFactory
import camera.CameraPlugin
import camera.CameraPluginImpl
import camera.CameraProperty
import camera.CenterTarget
import channels.BufferChannel
import channels.ChannelFailure
import collect.CollectViewModel
import collect.LaunchArgs
import collect.ResultHandler
import collectionutil.ListHelpers
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Size
import com.ravn.freebee.R
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import config.AddressFormat
import config.BillingAddressOptions
import content.ItemSelector
import core.EventLogger
import customers.CustomerState
import drawing.DrawingScope
import drawing.Fill
import effects.EffectCleanup
import effects.EffectDefaults
import effects.EffectEntry
import feed.DateEvent
import feed.FeedPlaceholders
import feed.FeedSection
import feed.FeedState
import feed.FeedViewModel
import feed.IndexedLookup
import feed.SectionContent
import feeditems.ItemContent
import flows.BufferedProducer
import formfactory.FormArguments
import formstate.FormState
import fragments.ContainerCleanup
import graphics.Colors
import graphics.LayerScope
import graphics.Origin
import graphics.PathWrapper
import graphics.ShadowSpec
import helpers.ComposeHelpers
import history.HistoryViewModel
import icons.FeedIcon
import io.PaymentDefaults
import java.util.Arrays
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import launcher.BankAccountLauncher
import launcher.InstantDebitsLauncher
import launcher.StandardLauncher
import launching.CoroutineLaunch
import lazyitems.LazyItems
import lazylayout.IntervalScope
import lazylayout.ItemProvider
import lazylayout.ItemProviderImpl
import lazylayout.LayoutScope
import lazylayout.LayoutState
import lazyscroll.ScrollToIndexTask
import logging.ErrorTracker
import material.AnimationDefaults
import material.SheetDismissAction
import material.SheetState
import material.SheetValue
import material.Spacing
import material.TextContent
import methods.MethodMetadata
import navhost.EntryHost
import navigation.BackStackEntry
import navigation.Destination
import navigation.Navigator
import orders.OrderDateEvent
import orders.OrdersViewModel
import payments.LinkState
import payments.PaymentViewModel
import placement.MeasureContext
import placement.PlacedItem
import placement.Placement
import richtext.AnnotationRange
import richtext.ParagraphInfo
import richtext.ParagraphStack
import richtext.Ranges
import richtext.AnnotatedString
import richtext.TextLayout
import rows.ComposableRow
import saved.SavedViewModel
import scroll.ScrollNode
import scroll.ScrollScope
import selection.SelectionContext
import semantics.SemanticsKeys
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import shared.ConstantProvider
import shared.DisposeCallback
import snapshots.StateList
import stacks.StackNode
import textfield.FieldState
import textfield.KeyCommand
import textfield.KeyHandler
import textfield.SelectionActions
import textinput.CommitText
import textinput.EditProcessor
import textinput.TextFieldValue
import textinput.ImeActionValue
import textinput.InputSession
import textinput.OffsetMapping
import textinput.TextFieldDelegate
import textstyle.Decoration
import textstyle.Unspecified
import textutil.TextMath
import androidx.compose.ui.unit.Density
import unnamed.Guards
import viewmodel.BaseViewModel
import wallet.WalletEnvironment
import wallet.WalletRepository

// Several single-argument lambda bodies merged into one class; [kind] selects the body.
class CapturingLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from invoke for kinds 0, 1, 16 and 28. Kind 28 has no branch of its own and runs the
     * else branch. Each branch does its setup when the effect starts and returns a result object
     * built from the same captured values.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                // Kind 0 registers the callback at once and returns a CallbackRemoval that holds
                // this same callback instance. Whatever runs on disposal therefore refers to the
                // object that was registered. A wrong captured type throws ClassCastException
                // before anything is registered.
                val dispatcher = captured1 as BackDispatcher
                val owner = captured2 as SimpleLifecycleOwner
                val callback = captured3 as BackCallback
                dispatcher.addCallback(owner, callback)
                return CallbackRemoval(callback, 1)
            }
            1 -> {
                // Kind 1 does no work when the effect starts. It passes the list, the untyped
                // second capture and a possibly null entry straight into the result.
                val list = captured1 as StateList<Any?>
                val entry = captured3 as EffectEntry?
                return EffectCleanup(list, captured2, entry)
            }
            16 -> {
                // Kind 16 adds the entry to the state list before returning, so the list holds the
                // entry for the whole life of the effect. The result receives the host, the entry
                // and the list, in that order.
                val list = captured1 as StateList<Any?>
                val entry = captured2 as BackStackEntry
                list.add(entry)
                val host = captured3 as EntryHost
                return EffectCleanup(host, entry, list)
            }
            else -> {
                // This branch serves kind 28. It picks a launcher path from the view model's
                // config and stores the launcher on the view model.
                val viewModel = captured1 as CollectViewModel
                // The `!!` throws NullPointerException when no registry owner was captured, so no
                // launcher is built without one.
                val registryOwner = (captured2 as RegistryOwner?)!!
                val config = viewModel.config
                val instantDebits = config.instantDebits
                val hostedSurface = config.hostedSurface
                val bankLauncher: BankAccountLauncher
                // The instantDebits flag selects the registry key, the callback wrapper and the
                // launcher class. Both paths register the same contract type and pass
                // config.hostedSurface through. The two ResultHandlers differ only in their second
                // argument.
                if (instantDebits) {
                    val handler = ResultHandler(viewModel, 4)
                    // Registration happens under a fixed string key. Two registrations on the same
                    // owner in one effect would therefore share that key.
                    val launcher = registryOwner.registry()
                        .register("CollectBankAccountForInstantDebitsLauncher", CollectBankAccountContract(),
                            InstantDebitsCallback(1, handler))
                    bankLauncher = InstantDebitsLauncher(launcher, hostedSurface)
                } else {
                    val handler = ResultHandler(viewModel, 5)
                    val launcher = registryOwner.registry()
                        .register("CollectBankAccountLauncher", CollectBankAccountContract(), BankAccountCallback(1, handler))
                    bankLauncher = StandardLauncher(launcher, hostedSurface)
                }
                // The launcher is assigned again each time the effect starts, replacing any
                // earlier one, so later launches go through the latest registration.
                viewModel.launcher = bankLauncher
                // The returned DisposeCallback gets the launch arguments, which may be null,
                // together with the view model.
                val args = captured3 as LaunchArgs?
                return DisposeCallback(12, args, viewModel)
            }
        }
    }

    /**
     * Reached from invoke for kinds 19 and 21. Kind 21 runs the else branch. It adds items to the
     * lazy layout scope in a fixed order, and that order is the order on screen.
     */
    fun lazyContent(scope: LayoutScope) {
        when (kind) {
            19 -> {
                // Kind 19 reads the current icon from the state's icon source on each call, so the
                // icon item reflects the value at layout time.
                val state = captured1 as FeedState
                val icon = state.iconSource.current() as FeedIcon
                val section = captured2 as FeedSection?
                val onEvent = captured3 as ((Any?) -> Any?)?
                LazyItems.item(scope, "icon", ComposeHelpers.lambdaInstance(-2135426354, SectionContent(icon, 1), true), 2)
                // The header item is added even when the section is null. Its content then
                // receives null and must cope with it.
                LazyItems.item(scope, "header", ComposeHelpers.lambdaInstance(-174756233, SectionContent(section, 2), true), 2)
                // A loaded section produces one item per entry with keys and content types. A null
                // section produces exactly three placeholder items with a shared content type and
                // no keys.
                if (section != null) {
                    val keySelector = ItemSelector.KEY
                    val typeSelector = ItemSelector.CONTENT_TYPE
                    val items = section.items
                    val size = items.size
                    // Each IndexedLookup pairs the item list with a selector, so the layout can
                    // ask for the key or the content type of any index without building a separate
                    // list.
                    val keys = IndexedLookup(0, items, keySelector)
                    val types = IndexedLookup(1, items, typeSelector)
                    // The row content captures the items, the state's extras and the nullable
                    // event callback, so each row can raise events through the same callback.
                    val content = ComposeHelpers.lambdaInstance(-632812321, ItemContent(items, state.extras, onEvent, 2), true)
                    (scope as IntervalScope).items(size, keys, types, content)
                } else {
                    // The placeholder rows all share one content type. The layout can then reuse
                    // their compositions between the three rows.
                    val placeholder = FeedPlaceholders.placeholder
                    val placeholderType = ConstantProvider.PLACEHOLDER
                    (scope as IntervalScope).items(3, null, placeholderType, placeholder)
                }
            }
            else -> {
                // The header row appears only when a header composable was captured. The two text
                // rows are always added, even when their strings are null. None of these items
                // gets a key.
                val headerContent = captured1 as ((Any?, Any?) -> Any?)?
                if (headerContent != null) {
                    LazyItems.item(scope, null, ComposeHelpers.lambdaInstance(1491472909, ComposableRow(0, headerContent), true), 3)
                }
                LazyItems.item(scope, null, ComposeHelpers.lambdaInstance(1547456032, TextContent(captured2 as String?, 3), true), 3)
                LazyItems.item(scope, null, ComposeHelpers.lambdaInstance(260799369, TextContent(captured3 as String?, 4), true), 3)
            }
        }
    }

    /**
     * Sets alpha, scale and transform origin on a graphics layer for kinds 2 and 11. The two kinds
     * capture the same three states in different positions, so a capture reorder must be matched
     * here.
     */
    fun layer(scope: LayerScope) {
        when (kind) {
            2 -> {
                // In kind 2, the first capture is alpha, the second is scale and the third holds
                // the origin. Values are read as Number and converted, so the states may hold any
                // numeric type.
                val alphaState = captured1 as State<*>
                val spec = EffectDefaults.SPEC
                scope.alpha = (alphaState.value as Number).toFloat()
                val scaleState = captured2 as State<*>
                // scaleX and scaleY come from one state value, so scaling is always uniform.
                scope.scaleX = (scaleState.value as Number).toFloat()
                scope.scaleY = (scaleState.value as Number).toFloat()
                // The origin is stored in its packed form, as read from Origin.packed.
                scope.transformOrigin = ((captured3 as State<*>).value as Origin).packed
            }
            else -> {
                // In kind 11, the second capture is scale, the third is alpha and the first, a
                // MutableState, holds the origin.
                val scaleState = captured2 as State<*>
                val offset = AnimationDefaults.OFFSET
                scope.scaleX = (scaleState.value as Number).toFloat()
                scope.scaleY = (scaleState.value as Number).toFloat()
                scope.alpha = ((captured3 as State<*>).value as Number).toFloat()
                scope.transformOrigin = ((captured1 as MutableState<*>).value as Origin).packed
            }
        }
    }

    /**
     * Handles kinds 20, 22, 23 and 24. Kind 24 runs the else branch. Each branch builds an event
     * from the captured nullable string and nullable Date and passes it to the view model's
     * onEvent through the BaseViewModel type.
     */
    fun invoke(value: String) {
        when (kind) {
            20 -> {
                val viewModel: BaseViewModel = captured1 as FeedViewModel
                // The third DateEvent argument differs between the feed, saved and history
                // branches (0, 1 and 2), while the two data fields come from the same capture
                // slots.
                val event = DateEvent(captured2 as String?, captured3 as Date?, 0)
                val factory = FeedViewModel.factory
                viewModel.onEvent(event)
            }
            22 -> {
                val viewModel: BaseViewModel = captured1 as SavedViewModel
                val event = DateEvent(captured2 as String?, captured3 as Date?, 1)
                val factory = SavedViewModel.factory
                viewModel.onEvent(event)
            }
            23 -> {
                val viewModel: BaseViewModel = captured1 as HistoryViewModel
                val event = DateEvent(captured2 as String?, captured3 as Date?, 2)
                val factory = HistoryViewModel.factory
                viewModel.onEvent(event)
            }
            else -> {
                // Kind 24 is the only branch that sends OrderDateEvent rather than DateEvent.
                val viewModel: BaseViewModel = captured1 as OrdersViewModel
                val event = OrderDateEvent(captured2 as String?, captured3 as Date?, 1)
                val factory = OrdersViewModel.factory
                viewModel.onEvent(event)
            }
        }
    }

    /**
     * Casts p1 to the type each kind expects, so a wrong argument type throws ClassCastException.
     * Branches that only act return Unit. The rest return what they build: an effect result, true,
     * a back-stack entry or null, the animator result, a repository or a form state. Any kind not
     * listed, including negatives and values above 28, falls to the last branch and needs a String
     * argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return disposableEffect(p1 as DisposableEffectScope)
            1 -> return disposableEffect(p1 as DisposableEffectScope)
            2 -> {
                layer(p1 as LayerScope)
                return Unit
            }
            // Kind 3 is one scroll-animation step. p1 is the distance for this frame in the
            // caller's direction. It is flipped unless reverseScrolling is set, scrolled, and the
            // consumed amount is flipped back. For example, with reverseScrolling false and p1 =
            // 10, the scroll delta is -10. If scrollBy returns -6, consumed is 6, 6 < 10, and the
            // job is cancelled. A full return of -10 leaves the job running.
            3 -> {
                val floatValue = (p1 as Number).toFloat()
                val sign = if ((captured1 as ScrollNode).reverseScrolling) 1.0f else -1.0f
                val delta = sign * floatValue
                val consumed = (captured2 as ScrollScope).scrollBy(delta) * sign
                if (kotlin.math.abs(consumed) < kotlin.math.abs(floatValue)) {
                    val job = captured3 as Job
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)"
                    val cause = CancellationException(message)
                    // Throwable.initCause may be called only once. Calling it with null fixes the
                    // cause as absent, so no later initCause can attach one.
                    cause.initCause(null)
                    // Cancelling the captured job stops the animation as soon as scrolling falls
                    // short. A partial consume counts as falling short.
                    job.cancel(cause)
                }
                return Unit
            }
            // Kind 4 asks for a scroll to an index. The provider function is called on every
            // request, so the bounds check uses the current item count rather than one captured
            // earlier.
            4 -> {
                val index = (p1 as Number).toInt()
                val provider = (captured1 as () -> Any?).invoke() as ItemProvider
                // Valid indices run from 0 up to but not including the item count. With 5 items,
                // index 4 passes and index 5 or -1 throws IllegalArgumentException before any task
                // is launched.
                if (index < 0 || index >= (provider as ItemProviderImpl).itemCount()) {
                    val message = "Can't scroll to index $index, it is out of bounds [0, ${(provider as ItemProviderImpl).itemCount()})"
                    throw IllegalArgumentException(message)
                }
                CoroutineLaunch.launch(captured2 as CoroutineScope, null, 0, ScrollToIndexTask(captured3 as LayoutState, index, null), 3)
                // True is returned once the index passes the check and the task has been handed to
                // the captured coroutine scope.
                return true
            }
            // Kind 5 accepts a new text field value. The full value, including selection, is
            // stored in the second capture every time. The plain text is stored in the third.
            5 -> {
                val newValue = p1 as TextFieldValue
                (captured2 as MutableState<Any?>).value = newValue
                val textState = captured3 as MutableState<Any?>
                val previous = textState.value as String?
                val annotated = newValue.annotatedString
                // The callback fires only when the plain text differs from the stored string. A
                // cursor or selection move on "ab" that leaves the text "ab" updates the states
                // but does not call it.
                val changed = previous != annotated.text
                val text = annotated.text
                // The text state is written before the callback runs, so a callback that reads it
                // sees the new text.
                textState.value = text
                if (changed) {
                    (captured1 as (Any?) -> Any?).invoke(text)
                }
                return Unit
            }
            6 -> {
                // Draws the selection highlight, then the text, clipped to the layout size when it overflows.
                val drawScope = p1 as DrawingScope
                // When the field has no layout result yet, nothing is drawn and the branch just
                // returns Unit.
                val fieldState = captured1 as FieldState
                val holder = fieldState.layoutResult()
                if (holder != null) {
                    val value = captured2 as TextFieldValue
                    val offsetMapping = captured3 as OffsetMapping
                    val canvas = drawScope.drawContext().canvas()
                    val layout: TextLayout = holder.value
                    val selectionPaint = fieldState.selectionPaint
                    val selection = value.selection
                    // Selection ends are mapped from original to transformed offsets because the
                    // layout measures the transformed text. A non-collapsed selection can still
                    // map to equal ends, for example when both ends fall inside a transformed
                    // span. In that case no highlight is drawn.
                    if (!Ranges.isCollapsed(selection)) {
                        val start = offsetMapping.originalToTransformed(Ranges.minOf(selection))
                        val end = offsetMapping.originalToTransformed(Ranges.maxOf(selection))
                        if (start != end) {
                            val paragraphs = layout.paragraphs
                            val measure = paragraphs.measure
                            // The mapped range must satisfy 0 ≤ start ≤ end ≤ length of the
                            // measured text. Otherwise IllegalArgumentException is thrown before
                            // any path is built.
                            if (!(start >= 0 && start <= end) || end > measure.annotatedString.text.length) {
                                val message = "Start($start) or End($end) is out of range [0..${measure.annotatedString.text.length}), or start > end!"
                                throw IllegalArgumentException(message)
                            }
                            val selectionPath: PathWrapper
                            if (start != end) {
                                val infos = paragraphs.paragraphInfos
                                // The walk starts at the paragraph that contains start and stops
                                // at the first paragraph that begins at or after end. Paragraphs
                                // whose start equals their end are skipped because they contribute
                                // no path.
                                var index = TextMath.paragraphIndexOf(start, infos)
                                selectionPath = androidx.compose.ui.graphics.Path()
                                val count = infos.size
                                while (index < count) {
                                    val info = infos[index] as ParagraphInfo
                                    val infoStart = info.startIndex
                                    if (infoStart >= end) {
                                        break
                                    }
                                    if (infoStart != info.endIndex) {
                                        // Global offsets are converted to offsets inside the
                                        // paragraph and checked against that paragraph's own
                                        // character count. A failure raises AssertionError rather
                                        // than IllegalArgumentException.
                                        val localStart = info.toLocalIndex(start)
                                        val localEnd = info.toLocalIndex(end)
                                        val paragraph = info.paragraph
                                        val chars = paragraph.charSequence
                                        if (!(localStart >= 0 && localStart <= localEnd) || localEnd > chars.length) {
                                            throw AssertionError("Start($localStart) or End($localEnd) is out of Range(0..${chars.length}), or start > end!")
                                        }
                                        val path = Path()
                                        val wrapper = paragraph.layout
                                        // The platform layout writes the selection outline for the
                                        // local range into the fresh path, in the paragraph's own
                                        // coordinates.
                                        wrapper.layout.getSelectionPath(localStart, localEnd, path)
                                        val topPadding = wrapper.topPadding
                                        // The path is first moved down by the wrapper's top
                                        // padding when that is non-zero and the path has content.
                                        // It is then translated by the paragraph's top, so it
                                        // lands in whole-text coordinates. For example, topPadding
                                        // 3 and info.top 40 move the path down 43 pixels in total.
                                        if (topPadding != 0 && !path.isEmpty) {
                                            path.offset(0.0f, topPadding.toFloat())
                                        }
                                        RectF()
                                        val matrix = Matrix()
                                        val offset = Offset.pack(0.0f, info.top)
                                        matrix.reset()
                                        matrix.setTranslate(Offset.xOf(offset), Offset.yOf(offset))
                                        path.transform(matrix)
                                        val zero = Offset.Zero
                                        val dx = Offset.xOf(zero)
                                        val dy = Offset.yOf(zero)
                                        // Each paragraph's path is appended at a zero offset
                                        // because it already carries its final position, so all
                                        // paragraphs end up in one combined path.
                                        selectionPath.path.addPath(path, dx, dy)
                                    }
                                    index++
                                }
                            } else {
                                selectionPath = androidx.compose.ui.graphics.Path()
                            }
                            // The combined path is drawn in one call with the field's selection
                            // paint.
                            canvas.drawPath(selectionPath, selectionPaint)
                        }
                    }
                    val overflows = layout.hasVisualOverflow()
                    val input = layout.input
                    // Clipping applies only when the layout reports visual overflow and
                    // input.overflow is not 3.
                    val clip = overflows && input.overflow != 3
                    if (clip) {
                        val size = layout.size
                        val height = IntSize.heightOf(size)
                        // The clip rectangle starts at the origin. Its width comes from the upper
                        // 32 bits of the packed layout size and its height from IntSize.heightOf.
                        val bounds = ComposeHelpers.rectOf(Offset.Zero, TextMath.sizeOf((size shr 32).toInt(), height))
                        // save is called only when clipping, and the finally block calls restore
                        // under the same flag, so the two always pair up.
                        canvas.save()
                        canvas.clipRect(bounds, 1)
                    }
                    val spanStyle = input.style.spanStyle
                    // A missing decoration, shadow or draw style falls back to its default
                    // constant, so the paint calls below never receive null for these.
                    val decoration = spanStyle.textDecoration ?: Decoration.NONE
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: Fill.INSTANCE
                    // The try/finally restores the canvas even if painting throws, so a failure
                    // here does not leave the clip on later drawing.
                    try {
                        val brush = spanStyle.brush()
                        val unspecified = Unspecified.INSTANCE
                        val foreground = spanStyle.foreground
                        // A brush takes precedence over a color. With a brush, alpha comes from
                        // the foreground unless the foreground is the Unspecified instance, in
                        // which case alpha is 1.0. Without a brush, the color comes from the
                        // foreground, or is Colors.UNSPECIFIED when the foreground is unspecified.
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            ParagraphStack.paintBrush(layout.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else Colors.UNSPECIFIED
                            ParagraphStack.paintColor(layout.paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            // Kind 7 forwards a batch of edit commands to the text field delegate. The input
            // session is read from the ObjectRef at call time, so a session stored there after
            // this lambda was built is still used, and the session may be null.
            7 -> {
                val list = p1 as List<*>
                TextFieldDelegate.onEditCommand(
                    list,
                    captured1 as EditProcessor,
                    captured2 as (Any?) -> Any?,
                    (captured3 as Ref.ObjectRef<*>).element as InputSession?
                )
                return Unit
            }
            // Kind 8 runs one key command against the selection context. The KeyCommand's ordinal
            // picks the action, so reordering that enum remaps every key. The second capture, a
            // KeyHandler, is needed only for clipboard, edit, newline, tab, undo and redo actions.
            8 -> {
                val context = p1 as SelectionContext
                val ordinal = (captured1 as KeyCommand).ordinal
                val holder = context.layoutHolder
                val layout = context.layout
                val richText = context.text
                val memory = context.cursorMemory
                when (ordinal) {
                    // Ordinals 0 and 1 step one position when the selection is collapsed.
                    // Otherwise they collapse it to its visually left or right edge. For example,
                    // with a selection of 3..7, left gives 3..3 in left-to-right text and 7..7 in
                    // right-to-left text. Empty text does nothing but still clears cachedX.
                    0 -> {
                        val moveLeft = SelectionActions.MOVE_LEFT
                        memory.cachedX = null
                        if (richText.text.length > 0) {
                            if (Ranges.isCollapsed(context.selection)) {
                                moveLeft.invoke(context)
                            } else if (context.isLtr()) {
                                val min = Ranges.minOf(context.selection)
                                context.setSelection(min, min)
                            } else {
                                val max = Ranges.maxOf(context.selection)
                                context.setSelection(max, max)
                            }
                        }
                    }
                    1 -> {
                        val moveRight = SelectionActions.MOVE_RIGHT
                        memory.cachedX = null
                        if (richText.text.length > 0) {
                            if (Ranges.isCollapsed(context.selection)) {
                                moveRight.invoke(context)
                            } else if (context.isLtr()) {
                                val max = Ranges.maxOf(context.selection)
                                context.setSelection(max, max)
                            } else {
                                val min = Ranges.minOf(context.selection)
                                context.setSelection(min, min)
                            }
                        }
                    }
                    // Ordinals 2 to 9 delegate directly to the context's movement methods without
                    // clearing cachedX here.
                    2 -> context.moveToNextWord()
                    3 -> context.moveToPreviousWord()
                    4 -> context.moveToNextParagraph()
                    5 -> context.moveToPreviousParagraph()
                    6 -> context.moveToLineStart()
                    7 -> context.moveToLineEnd()
                    8 -> context.moveToLineLeft()
                    9 -> context.moveToLineRight()
                    // Ordinals 10 and 11 move one line up or down, and only when there is text and
                    // a layout. The selection collapses to the offset lineOffset returns for
                    // direction -1 or +1.
                    10 -> if (richText.text.length > 0 && layout != null) {
                        val offset = context.lineOffset(layout, -1)
                        context.setSelection(offset, offset)
                    }
                    11 -> if (richText.text.length > 0 && layout != null) {
                        val offset = context.lineOffset(layout, 1)
                        context.setSelection(offset, offset)
                    }
                    // Ordinals 12 and 13 page up or down. They use the layout holder rather than
                    // the layout, and do nothing when the holder is null.
                    12 -> if (richText.text.length > 0 && holder != null) {
                        val offset = context.pageOffset(holder, -1)
                        context.setSelection(offset, offset)
                    }
                    13 -> if (richText.text.length > 0 && holder != null) {
                        val offset = context.pageOffset(holder, 1)
                        context.setSelection(offset, offset)
                    }
                    // Ordinal 14 collapses the selection to offset 0. Ordinal 15 moves to the end
                    // through the context.
                    14 -> {
                        memory.cachedX = null
                        if (richText.text.length > 0) {
                            context.setSelection(0, 0)
                        }
                    }
                    15 -> context.moveToEnd()
                    // Copy, paste and cut go through the handler's clipboard. These three read
                    // captured2 but never touch the context's selection here.
                    16 -> (captured2 as KeyHandler).clipboard.copy(false)
                    17 -> (captured2 as KeyHandler).clipboard.paste()
                    18 -> (captured2 as KeyHandler).clipboard.cut()
                    19 -> {
                        // Deletion ordinals 19 to 24 ask the context for a command list. A null
                        // list means nothing is applied, and a non-null list is applied through
                        // the handler in one call.
                        val list = context.deletion(SelectionActions.DELETE_PREVIOUS_CHAR)
                        if (list != null) {
                            (captured2 as KeyHandler).applyCommands(list)
                        }
                    }
                    20 -> {
                        val list = context.deletion(SelectionActions.DELETE_NEXT_CHAR)
                        if (list != null) {
                            (captured2 as KeyHandler).applyCommands(list)
                        }
                    }
                    21 -> {
                        val list = context.deletion(SelectionActions.DELETE_PREVIOUS_WORD)
                        if (list != null) {
                            (captured2 as KeyHandler).applyCommands(list)
                        }
                    }
                    22 -> {
                        val list = context.deletion(SelectionActions.DELETE_NEXT_WORD)
                        if (list != null) {
                            (captured2 as KeyHandler).applyCommands(list)
                        }
                    }
                    23 -> {
                        val list = context.deletion(SelectionActions.DELETE_TO_LINE_START)
                        if (list != null) {
                            (captured2 as KeyHandler).applyCommands(list)
                        }
                    }
                    24 -> {
                        val list = context.deletion(SelectionActions.DELETE_TO_LINE_END)
                        if (list != null) {
                            (captured2 as KeyHandler).applyCommands(list)
                        }
                    }
                    // Ordinal 25 selects the whole text, 0 to its length. Empty text leaves the
                    // selection as it is.
                    25 -> {
                        memory.cachedX = null
                        if (richText.text.length > 0) {
                            context.setSelection(0, richText.text.length)
                        }
                    }
                    // Ordinals 26 to 41 repeat the plain moves and then call extendSelection, so
                    // the moved end becomes the selection's active end.
                    26 -> {
                        context.moveLeft()
                        context.extendSelection()
                    }
                    27 -> {
                        context.moveRight()
                        context.extendSelection()
                    }
                    28 -> {
                        // extendSelection still runs when the line move is skipped because the
                        // text is empty or the layout is missing.
                        if (richText.text.length > 0 && layout != null) {
                            val offset = context.lineOffset(layout, -1)
                            context.setSelection(offset, offset)
                        }
                        context.extendSelection()
                    }
                    29 -> {
                        if (richText.text.length > 0 && layout != null) {
                            val offset = context.lineOffset(layout, 1)
                            context.setSelection(offset, offset)
                        }
                        context.extendSelection()
                    }
                    30 -> {
                        // Page moves with extension follow the same pattern and need a non-null
                        // layout holder.
                        if (richText.text.length > 0 && holder != null) {
                            val offset = context.pageOffset(holder, -1)
                            context.setSelection(offset, offset)
                        }
                        context.extendSelection()
                    }
                    31 -> {
                        if (richText.text.length > 0 && holder != null) {
                            val offset = context.pageOffset(holder, 1)
                            context.setSelection(offset, offset)
                        }
                        context.extendSelection()
                    }
                    32 -> {
                        // Ordinal 32 moves to offset 0 and extends. On empty text only the
                        // extension runs.
                        memory.cachedX = null
                        if (richText.text.length > 0) {
                            context.setSelection(0, 0)
                        }
                        context.extendSelection()
                    }
                    33 -> {
                        context.moveToEnd()
                        context.extendSelection()
                    }
                    34 -> {
                        context.moveToPreviousWord()
                        context.extendSelection()
                    }
                    35 -> {
                        context.moveToNextWord()
                        context.extendSelection()
                    }
                    36 -> {
                        context.moveToNextParagraph()
                        context.extendSelection()
                    }
                    37 -> {
                        context.moveToPreviousParagraph()
                        context.extendSelection()
                    }
                    38 -> {
                        context.moveToLineStart()
                        context.extendSelection()
                    }
                    39 -> {
                        context.moveToLineEnd()
                        context.extendSelection()
                    }
                    40 -> {
                        context.moveToLineLeft()
                        context.extendSelection()
                    }
                    41 -> {
                        context.moveToLineRight()
                        context.extendSelection()
                    }
                    // Ordinal 42 collapses the selection to its end offset as reported by
                    // Ranges.endOf, rather than to the larger of its two ends.
                    42 -> {
                        memory.cachedX = null
                        if (richText.text.length > 0) {
                            val end = Ranges.endOf(context.selection)
                            context.setSelection(end, end)
                        }
                    }
                    // Enter in a multi-line field commits a newline through the handler. In a
                    // single-line field it fires the field's IME action with the handler's
                    // configured action instead of inserting text.
                    43 -> {
                        val handler = captured2 as KeyHandler
                        if (!handler.singleLine) {
                            handler.applyCommands(listOf(CommitText("\n", 1)))
                        } else {
                            handler.state.onImeAction.invoke(ImeActionValue(handler.imeAction))
                        }
                    }
                    // Tab in a multi-line field inserts a tab character. In a single-line field no
                    // text changes, and the captured BooleanRef is set to false, which the caller
                    // can read after this call.
                    44 -> {
                        val handler = captured2 as KeyHandler
                        if (!handler.singleLine) {
                            handler.applyCommands(listOf(CommitText("\t", 1)))
                        } else {
                            (captured3 as Ref.BooleanRef).element = false
                        }
                    }
                    // Undo first records the current value, with its text and selection, as a
                    // snapshot. It then moves back one step, which needs both a top node and a
                    // node beneath it. With a single node nothing is restored.
                    45 -> {
                        val handler = captured2 as KeyHandler
                        val history = handler.undoHistory
                        if (history != null) {
                            val selection = context.selection
                            history.snapshot(TextFieldValue.copy(context.value, richText, selection, 4))
                        }
                        val undo = handler.undoHistory
                        if (undo != null) {
                            val top = undo.undoStack
                            val previous = top?.next as StackNode?
                            val restored: TextFieldValue?
                            if (top != null && previous != null) {
                                // Popping moves the top value onto the redo stack and subtracts
                                // its text length from textLength. The node beneath becomes the
                                // value passed to onValueChange. For example, with an undo stack
                                // of C over B, the undo top becomes B, the redo top becomes C,
                                // textLength drops by C's length, and B is restored.
                                undo.undoStack = previous
                                undo.textLength -= (top.value as TextFieldValue).annotatedString.text.length
                                val topValue = top.value as TextFieldValue
                                val redoTop = undo.redoStack
                                undo.redoStack = StackNode(redoTop, topValue)
                                restored = previous.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // Redo takes the top redo value, pushes it back onto the undo stack and adds
                    // its text length to textLength. It then restores that value. Unlike undo, it
                    // records no snapshot first. An empty redo stack or a missing history does
                    // nothing.
                    46 -> {
                        val handler = captured2 as KeyHandler
                        val history = handler.undoHistory
                        if (history != null) {
                            val top = history.redoStack
                            val restored: TextFieldValue?
                            if (top != null) {
                                history.redoStack = top.next as StackNode?
                                val topValue = top.value as TextFieldValue
                                val undoTop = history.undoStack
                                history.undoStack = StackNode(undoTop, topValue)
                                val length = history.textLength
                                history.textLength = (top.value as TextFieldValue).annotatedString.text.length + length
                                restored = top.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> {
                    }
                }
                return Unit
            }
            // Kind 9 places two measured items. The anchor goes at 0,0, and the badge goes to its
            // right, separated by a gap and raised by half the badge's height.
            9 -> {
                val scope = p1 as Placement
                val badge = captured1 as PlacedItem
                val badgeWidth = badge.width
                val density: Density = captured2 as MeasureContext
                // The gap is WIDE when the badge is wider than twice the LIMIT spacing in pixels,
                // and NARROW otherwise. For example, if LIMIT rounds to 8 px, a 20 px badge gives
                // 20 > 16, so the gap is WIDE.
                val gap = if (badgeWidth > density.roundToPx(Spacing.LIMIT) * 2) Spacing.WIDE else Spacing.NARROW
                val anchor = captured3 as PlacedItem
                Placement.place(scope, anchor, 0, 0)
                val anchorWidth = anchor.width
                // The vertical offset uses integer division, so a badge of height 15 is placed at
                // y = -7.
                Placement.place(scope, badge, density.roundToPx(gap) + anchorWidth, -badge.height / 2)
                return Unit
            }
            // Kind 10 sets the captured label on a semantics property and adds a dismiss action
            // only while the sheet's current swipe value is Open. The action captures the sheet
            // state and the coroutine scope it will run in.
            10 -> {
                val receiver = p1 as SemanticsReceiver
                val label = captured1 as String
                val properties = SemanticsProps.properties
                SemanticsKeys.LABEL.setValue(receiver, SemanticsProps.properties[2], label)
                val sheetState = captured2 as SheetState
                if (sheetState.swipeState.currentValue() as SheetValue == SheetValue.Open) {
                    SemanticsProps.dismiss(receiver, SheetDismissAction(1, sheetState, captured3 as CoroutineScope))
                }
                return Unit
            }
            11 -> {
                layer(p1 as LayerScope)
                return Unit
            }
            // Kind 12 fetches the binding stored under the view's binding_reference tag and passes
            // it to the captured callback. A view without that tag makes the cast throw before the
            // callback runs.
            12 -> {
                val view = p1 as View
                val onBind = captured1 as (Any?) -> Any?
                val binding = view.getTag(R.id.binding_reference) as BindingRoot
                onBind.invoke(binding)
                val group: ViewGroup? = if (view is ViewGroup) view else null
                if (group != null) {
                    val fragment = captured2 as Fragment?
                    val context = captured3 as Context?
                    val manager: FragmentManager? = fragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
                    group.addOnAttachStateChangeListener(ContainerCleanup(manager, 6))
                }
                return Unit
            }
            // Kinds 13 and 14 both go to the Throwable overload, where 14 runs its else branch.
            // The argument may be null.
            13 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            14 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            15 -> {
                // Kind 15 resolves a back-stack entry through the navigator. It returns null when
                // the entry has no destination or the navigator returns null.
                val entry = p1 as BackStackEntry
                var destination: Destination? = entry.destination
                if (destination !is Destination) {
                    destination = null
                }
                if (destination != null) {
                    val navigator = captured1 as Navigator
                    entry.arguments()
                    Guards.check(captured3)
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        // When the navigator returns the very same destination instance, the
                        // original entry is kept. A different destination gets a new entry whose
                        // arguments are the old ones merged with that destination's defaults.
                        if (navigated == destination) {
                            return entry
                        }
                        return navigator.state().createEntry(navigated, navigated.withDefaults(entry.arguments()))
                    }
                }
                return null
            }
            16 -> return disposableEffect(p1 as DisposableEffectScope)
            17 -> {
                // Kind 17 animates the camera. It finds the centre of the padded viewport,
                // subtracts the tapped coordinate from it, and converts the difference to a map
                // point that becomes the new camera centre.
                val plugin = p1 as CameraPlugin
                val coordinate = captured1 as ScreenCoordinate
                val options = captured2 as AnimationOptions?
                val listener = captured3 as Animator.AnimatorListener?
                val pluginImpl = plugin as CameraPluginImpl
                val factory = pluginImpl.animatorFactory()
                val shared = AnimatorFactory.SHARED
                val cameraDelegate = factory.cameraDelegate
                val cameraState: CameraState = cameraDelegate.getCameraState()
                val transformDelegate = factory.mapTransformDelegate
                val mapOptions: MapOptions = transformDelegate.getMapOptions()
                val padding: EdgeInsets = cameraState.padding
                // The `!!` throws when the map options carry no size, so this kind needs a sized
                // map.
                val size: Size = mapOptions.size!!
                // For example, with a 400×800 map and padding of left 20, right 40, top 100 and
                // bottom 0, halfWidth is 170 and centerX is 190, while halfHeight is 350 and
                // centerY is 450.
                val halfWidth = (size.width - padding.left - padding.right) / 2.0
                val centerX = padding.left + halfWidth
                val halfHeight = (size.height - padding.top - padding.bottom) / 2.0
                val centerY = padding.top + halfHeight
                val center = ScreenCoordinate(centerX, centerY)
                val dx = center.x - coordinate.x
                val dy = center.y - coordinate.y
                // The value converted is the difference vector between centre and tap, not the
                // tapped screen position itself.
                val point: Point = cameraDelegate.coordinateForPixel(ScreenCoordinate(dx, dy))
                val animators = arrayOfNulls<CameraAnimator>(1)
                val targets = Arrays.copyOf(arrayOf(point), 1)
                val cameraCenter: Point = cameraState.center
                // The animator runs from the camera's current centre to the single computed point.
                // The default CENTER options are used when present, and null is passed otherwise.
                val target = CenterTarget(Arrays.copyOf(targets, targets.size), cameraCenter, null)
                val centerOptions = AnimatorFactory.defaultOptions.get(CameraProperty.CENTER) as ((Any?) -> Any?)?
                animators[0] = CenterAnimator(target, centerOptions)
                // The caller's animation options and listener, both nullable, go straight to
                // playAnimators, and its result is returned as-is.
                return pluginImpl.playAnimators(animators, options, listener)
            }
            18 -> {
                // Kind 18 completes a bank-account result from a redirect URI. The account id
                // comes from the second capture, and last4 and bank name are read from the URI's
                // query, each null if absent.
                val state = p1 as LinkState
                val uri = captured3 as Uri
                PaymentViewModel.updateResult(
                    captured1 as PaymentViewModel,
                    state,
                    CollectResult(
                        BankAccount(captured2 as String?, uri.getQueryParameter("last4"), uri.getQueryParameter("bank_name")),
                        null,
                        null
                    ),
                    false,
                    12
                )
                return Unit
            }
            19 -> {
                lazyContent(p1 as LayoutScope)
                return Unit
            }
            20 -> {
                invoke(p1 as String)
                return Unit
            }
            21 -> {
                lazyContent(p1 as LayoutScope)
                return Unit
            }
            22 -> {
                invoke(p1 as String)
                return Unit
            }
            23 -> {
                invoke(p1 as String)
                return Unit
            }
            24 -> {
                invoke(p1 as String)
                return Unit
            }
            25 -> {
                // Kind 25 handles a tap on rich text. It converts the packed tap position to a
                // character offset and looks for clickable annotations at exactly that offset.
                val position = (p1 as Offset).packedValue
                val layout = (captured2 as MutableState<*>).value as TextLayout?
                if (layout != null) {
                    val richText = captured1 as AnnotatedString
                    val offset = layout.offsetForPosition(position)
                    val annotationKind = AnnotationKind.CLICKABLE
                    val range = ListHelpers.elementOrNull(richText.annotationsFor(offset, offset, "clickable")) as AnnotationRange?
                    if (range != null) {
                        (captured3 as (Any?) -> Any?).invoke(range.item)
                    }
                }
                return Unit
            }
            26 -> {
                // Kind 26 builds a wallet repository for the given environment. It uses a fixed
                // billing-address configuration and the captured context, logger and error
                // tracker, and the last two may be null.
                val environment = p1 as WalletEnvironment
                return WalletRepository(
                    captured1 as Context,
                    environment,
                    BillingAddressOptions(false, AddressFormat.Min, false),
                    true,
                    true,
                    captured2 as EventLogger?,
                    captured3 as ErrorTracker?,
                    32
                )
            }
            27 -> {
                // Kind 27 finishes the address flow by launching a task in the captured scope. The
                // task carries the navigator, the activity and the result.
                val result = p1 as AddressResult
                CoroutineLaunch.launch(
                    captured1 as CoroutineScope,
                    null,
                    0,
                    FinishTask(captured2 as AddressNavigator, captured3 as AddressElementActivity, result, null),
                    3
                )
                return Unit
            }
            // Kind 28 reaches the bank-account launcher setup in disposableEffect's else branch.
            28 -> return disposableEffect(p1 as DisposableEffectScope)
            else -> {
                // Every remaining kind treats the argument as a payment method code and builds
                // form arguments from it plus the captured metadata, customer state and defaults.
                val paymentMethodCode = p1 as String
                val arguments = FormArguments.create(
                    paymentMethodCode,
                    captured1 as MethodMetadata,
                    captured2 as CustomerState,
                    captured3 as PaymentDefaults
                )
                return FormState(arguments, false)
            }
        }
    }

    /**
     * Handles kinds 13 and 14, with 14 running the else branch. The throwable is passed along
     * unchanged and may be null.
     */
    fun invoke(e1: Throwable?) {
        when (kind) {
            13 -> {
                (captured1 as (Any?) -> Any?).invoke(e1)
                val producer = captured2 as BufferedProducer
                (producer.channel as BufferChannel).close(e1)
                var delivered: Unit?
                // Hand every element still buffered in the closed channel to the undelivered-element handler.
                do {
                    var element: Any? = (producer.channel as BufferChannel).tryReceive()
                    val failed = element is ChannelFailure
                    // delivered is reset on every pass, so the loop ends at the first receive that
                    // yields a ChannelFailure or null. Each real element reaches the handler
                    // together with the same cause.
                    delivered = null
                    if (failed) {
                        element = null
                    }
                    if (element != null) {
                        (captured3 as (Any?, Any?) -> Any?).invoke(element, e1)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
            else -> {
                // Kind 14 removes the observer from the lifecycle registry. When the dispatcher
                // reports that dispatch is needed for an empty context, removal is posted as a
                // runnable through the dispatcher. Otherwise it happens immediately on the calling
                // thread.
                val dispatcher = captured1 as CoroutineDispatcher
                val context = EmptyCoroutineContext
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(context, RemoveObserverRunnable(captured2 as LifecycleRegistry, captured3 as SimpleLifecycleObserver, 1))
                } else {
                    (captured2 as LifecycleRegistry).removeObserver(captured3 as SimpleLifecycleObserver)
                }
            }
        }
    }
}
