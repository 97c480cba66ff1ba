package app.payment

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import al.ParentComponent
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.FragmentArgumentError
import androidx.lifecycle.viewModelScope
import cn.StateMapper
import com.google.android.gms.tasks.Task
import com.mapbox.geojson.Point
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import cp.PrimaryButtonState
import cv.CompiledFlowCollector
import cv.SharingCommand
import dq.PhoneConfigWithAddress
import dq.PhoneConfigWithoutAddress
import dq.PhoneNumberRequirement
import fn.ProviderState
import gk.ApplicationContextHolder
import androidx.activity.result.ActivityResultLauncherImpl
import i1.Animatable
import i1.EasingKt
import i1.TweenSpec
import im.NoOpClickHandler
import io.WalletButtonElementMarker
import io.WalletButtonElement
import java.util.concurrent.CancellationException
import jo.AddressDetails
import jo.AddressLauncher
import jo.AddressFormState
import jo.AddressEventHandler
import jo.AddressElementViewModel
import jo.AddressSheetSettings
import kn.WalletButtonSettings
import kn.WalletButtonSettingsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import launching.CoroutineLaunch
import ng.StoredSession
import ng.StoredSessionKeys
import o5.PreferencesSnapshot
import om.JobHolder
import on.FormViewModelComponent
import pn.FormArguments
import qo.AddressFormComponentBuilder
import rm.Async
import rm.Fail
import rm.Loading
import rm.Success
import rm.Uninitialized
import ro.ExternalPaymentSelection
import ro.GooglePaySelection
import ro.PaymentSelection
import uk.ButtonLabel
import up.DefaultAddressRepository
import vi.AnnotationManager
import vi.PointAnnotationManager
import wp.AddressSpec
import wp.AddressSpecs
import wr.Provider
import y1.Ripple
import y1.RippleAlpha
import y1.RippleNode
import y1.StateLayerAnimation
import y1.StateLayerRelease
import yl.WalletButtonClickHandler
/**
 * Flow collector whose behaviour is selected by [caseId]; [first] and [second] are the
 * objects that the selected behaviour works on.
 */
class PaymentStateMachine(
    val caseId: Int,
    val first: Any,
    val second: Any?,
) : CompiledFlowCollector<Any?> {
    /**
     * Picks the branch by caseId and casts value, first and second to whatever that branch
     * expects, so a wrongly built instance fails with a ClassCastException at its first emission,
     * not at construction. Any caseId outside 0 to 11 falls through to handleCount.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val target = (value as Offset).packedValue
                val animatable = first as Animatable
                // The animation is launched only when the animatable's current offset and the
                // target are both specified and their y coordinates differ. For example, a current
                // offset of (0, 10) and a target of (5, 10) share the same y, so they take the
                // else branch.
                if (Offset.isSpecified((animatable.c() as Offset).packedValue) && Offset.isSpecified(target) &&
                    Offset.yOf((animatable.c() as Offset).packedValue) != Offset.yOf(target)
                ) {
                    // Moved in its own coroutine so that collecting goes on meanwhile
                    CoroutineLaunch.launch(second as CoroutineScope, null, 0, OffsetAnimationBlock(animatable, target, null), 3)
                } else {
                    // The target is passed straight to d, without launching a coroutine.
                    animatable.d(Offset(target))
                }
            }
            // Routes Compose interactions: a press goes to the ripple node's e, and its release or
            // cancel goes to g. Hover, focus and drag events drive the state layer instead.
            1 -> {
                val interaction = value as Interaction
                // Release and Cancel both hand over the press they close, so g receives the same
                // Press object that e received.
                if (interaction is PressInteraction.Press) {
                    (first as RippleNode).e(interaction, second as CoroutineScope)
                } else if (interaction is PressInteraction.Release) {
                    (first as RippleNode).g(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    (first as RippleNode).g(interaction.press)
                } else {
                    // Hover, focus and drag starts are kept as a stack in stateLayer.d, and the
                    // last entry decides which layer is shown. The list is changed in place, so d
                    // must hold a mutable list.
                    val rippleInstance = first as RippleNode
                    val scope = second as CoroutineScope
                    val stateLayer = rippleInstance.a
                    val isHover = interaction is HoverInteraction.Enter
                    val interactions = stateLayer.d as MutableList<Any?>
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is HoverInteraction.Exit) {
                        // End and cancel events carry their start event, and it is that start
                        // event which leaves the list.
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Focus) {
                        interactions.add(interaction)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragInteraction.Start) {
                        interactions.add(interaction)
                    } else if (interaction is DragInteraction.Stop) {
                        interactions.remove(interaction.start)
                    } else if (interaction is DragInteraction.Cancel) {
                        interactions.remove(interaction.start)
                    } else {
                        // Interactions that are not press, hover, focus or drag leave both the
                        // list and the recorded interaction in stateLayer.e untouched.
                        return
                    }
                    // The most recent still-active interaction wins. For example, after Hover
                    // Enter then Focus, an Unfocus leaves the Enter on top again; an empty list
                    // gives null.
                    val newInteraction = (stateLayer.d as List<Any?>).lastOrNull() as Interaction?
                    if (stateLayer.e as Interaction? != newInteraction) {
                        if (newInteraction != null) {
                            val theme = stateLayer.b
                            val targetAlpha = if (isHover) {
                                ((theme as State<Any?>).value as RippleAlpha).c
                            } else if (interaction is FocusInteraction.Focus) {
                                ((theme as State<Any?>).value as RippleAlpha).b
                            } else if (interaction is DragInteraction.Start) {
                                ((theme as State<Any?>).value as RippleAlpha).a
                            } else {
                                0.0f
                            }
                            // The spec follows the new top interaction, not the event just
                            // received: focus and drag starts get a linear TweenSpec, and
                            // everything else uses Ripple.a.
                            val spec = when (newInteraction) {
                                is HoverInteraction.Enter -> Ripple.a
                                is FocusInteraction.Focus -> TweenSpec(45, EasingKt.LinearEasing, 2)
                                is DragInteraction.Start -> TweenSpec(45, EasingKt.LinearEasing, 2)
                                else -> Ripple.a
                            }
                            // The animation runs in its own coroutine on scope, so emit returns
                            // without waiting for it.
                            CoroutineLaunch.launch(scope, null, 0, StateLayerAnimation(stateLayer, targetAlpha, spec, null), 3)
                        } else {
                            // With an empty stack, the release spec is chosen from the interaction
                            // last shown, so e has to be read here before it is overwritten below.
                            val previous = stateLayer.e as Interaction?
                            val spec = when (previous) {
                                is HoverInteraction.Enter -> Ripple.a
                                is FocusInteraction.Focus -> Ripple.a
                                is DragInteraction.Start -> TweenSpec(150, EasingKt.LinearEasing, 2)
                                else -> Ripple.a
                            }
                            CoroutineLaunch.launch(scope, null, 0, StateLayerRelease(stateLayer, spec, null), 3)
                        }
                        // Recorded after the launch, so the next event is compared against this
                        // top.
                        stateLayer.e = newInteraction
                    }
                }
            }
            // Reads one entry per snapshot under StoredSessionKeys.a and forwards it wrapped in
            // StoredSession. The String? cast lets a null read through as a StoredSession holding
            // null.
            2 -> {
                val collector = first as FlowCollector<Any?>
                val preferences = value as PreferencesSnapshot
                collector.emit(StoredSession(preferences.b(StoredSessionKeys.a) as String?))
            }
            // Each point is wrapped in a one-element array and handed to the manager's c. When c
            // is null, the point is dropped.
            3 -> {
                val point = value as Point
                val manager = first as AnnotationManager
                val points = arrayOf(point)
                val impl = manager as PointAnnotationManager
                val target = impl.c
                if (target != null) {
                    // A copy of the array is passed, so the receiver never holds this local array.
                    target.e(points.copyOf(), null)
                }
            }
            // Items arrive as lists and only the last element is forwarded; an empty list forwards
            // null.
            4 -> {
                val collector = first as FlowCollector<Any?>
                val items = value as List<*>
                // The finally block emits in every outcome of c.c(): a normal return, a swallowed
                // CancellationException, or any other exception. That other exception still
                // propagates, after the emission.
                try {
                    (second as JobHolder).c.c()
                } catch (e: CancellationException) {
                    // Cancellation is not passed on; the last item is still emitted
                } finally {
                    collector.emit(items.lastOrNull())
                }
            }
            // Success runs the handler in first with Success.b, and Fail runs the handler in
            // second with Fail.b. Loading, the Uninitialized.b singleton and any other Async value
            // do nothing.
            5 -> {
                val result = value as Async
                when (result) {
                    is Success -> (first as suspend (Any?) -> Any?).invoke(result.b)
                    is Fail -> (second as suspend (Any?) -> Any?).invoke(result.b)
                    is Loading -> {}
                    Uninitialized.b -> {}
                }
            }
            // A null task is ignored. A non-null task first goes to the launcher; then the
            // activity's view model sets has_launched to true in k and calls g(null) on p, in that
            // order.
            6 -> {
                val task = value as Task<*>?
                if (task != null) {
                    (first as ActivityResultLauncherImpl).a(task, null)
                    val activity = second as GooglePayLauncherActivity
                    val viewModel = activity.viewModel
                    viewModel.k["has_launched"] = true
                    viewModel.p.g(null)
                }
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                // Each ProviderState is mapped through StateMapper.b, and the mapped result is
                // what gets emitted.
                val mapped = (second as StateMapper).b(value as ProviderState)
                collector.emit(mapped)
            }
            // Cases 8 and 9 share handlePair, which branches on caseId again.
            8 -> handlePair(value as Pair<*, *>)
            9 -> handlePair(value as Pair<*, *>)
            10 -> {
                val collector = first as FlowCollector<Any?>
                // second transforms each value before it is emitted, as in a plain map step.
                collector.emit((second as (Any?) -> Any?).invoke(value))
            }
            11 -> {
                // The action in second runs to completion before the unchanged value is emitted,
                // so an exception from it stops that emission.
                val collector = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }
            else -> handleCount((value as Number).toInt())
        }
    }

    /** Emits the start command once, on the first positive count. */
    suspend fun handleCount(count: Int) {
        // first holds a flag that persists across emissions. Counts of zero or below do nothing;
        // for example, counts 0, 2, 1 emit START once, on the 2.
        if (count > 0) {
            val started = first as kotlin.jvm.internal.Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (second as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * emit calls this for caseIds 8 and 9. Case 8 updates a wallet button element from a selection
     * and its settings; any other caseId builds an address form state and hands it to the view
     * model.
     */
    fun handlePair(pair: Pair<*, *>) {
        when (caseId) {
            8 -> {
                val state = pair.first as PaymentSelection?
                val details = pair.second as WalletButtonSettings?
                if (state !is GooglePaySelection) {
                    val shown = first as kotlin.jvm.internal.Ref.BooleanRef
                    if (shown.element) {
                        if (state !is ExternalPaymentSelection) {
                            (second as WalletButtonElement).d.invoke(null)
                        }
                        shown.element = false
                    }
                } else {
                    (first as kotlin.jvm.internal.Ref.BooleanRef).element = true
                    if (details != null) {
                        val element = second as WalletButtonElement
                        val current = element.e.value as ButtonLabel?
                        if (current != null) {
                            val mode = details.c
                            // The mode is mapped through the switch table. A null mode gives -1,
                            // which makes visible false, so null is pushed; an index other than 1
                            // or 2 throws FragmentArgumentError.
                            val modeIndex = if (mode == null) -1 else WalletButtonSettingsKt.`$SwitchMap$kn$j0_2`[mode.ordinal]
                            val merchant = details.a
                            // Index 1 needs a merchant and g unset; index 2 needs f set and g
                            // unset. For example, index 2 with f true and g false is visible.
                            val visible = when (modeIndex) {
                                -1 -> false
                                1 -> merchant != null && !details.g
                                2 -> details.f && !details.g
                                else -> throw FragmentArgumentError()
                            }
                            var result: Any? = null
                            if (visible) {
                                val selected = element.c.value as PaymentSelection?
                                val flag = element.f
                                // Without a merchant or a current selection, the state is still
                                // built, but with NoOpClickHandler.z0 and false in place of the
                                // click handler and true.
                                result = if (merchant != null && selected != null) {
                                    PrimaryButtonState(current, WalletButtonClickHandler(5, element, merchant), true, flag)
                                } else {
                                    PrimaryButtonState(current, NoOpClickHandler.z0, false, flag)
                                }
                            }
                            // Once a current label exists, d always receives the outcome: a
                            // PrimaryButtonState when visible, null otherwise.
                            element.d.invoke(result)
                        }
                    }
                }
            }
            else -> {
                val config = pair.first as AddressDetails?
                val flag = pair.second as Boolean?
                val isFlagSet = flag ?: false
                // Null details give empty initial values; otherwise they come from jo.b_2.v0.
                val initialValues = if (config != null) jo.b_2.v0(config, null) else emptyMap()
                val viewModel = first as AddressElementViewModel
                val state = viewModel.k
                val builder = (second as Provider).get() as AddressFormComponentBuilder
                // The scope and the empty string are set here because n9.d_2.H is called on
                // builder.e and builder.f further down.
                builder.e = viewModel.viewModelScope
                builder.f = ""
                builder.d = null
                // True only when the flag is unset and either config or config.b.c is null; with
                // the flag set it is always false. For example, flag false and config null select
                // PhoneConfigWithoutAddress.
                val missingField = if (!isFlagSet) config?.b?.c == null else false
                val options = viewModel.d.b
                val onChange = AddressEventHandler(viewModel)
                val mode = options?.e?.a
                // A null options, e or mode gives -1 and OPTIONAL. Indexes 1, 2 and 3 map to
                // HIDDEN, OPTIONAL and REQUIRED, and any other index throws.
                val modeIndex = if (mode == null) -1 else AddressSheetSettings.`$SwitchMap$jo$m_2`[mode.ordinal]
                val requirement = when (modeIndex) {
                    -1 -> PhoneNumberRequirement.OPTIONAL
                    1 -> PhoneNumberRequirement.HIDDEN
                    2 -> PhoneNumberRequirement.OPTIONAL
                    3 -> PhoneNumberRequirement.REQUIRED
                    else -> throw FragmentArgumentError()
                }
                // Both variants share w, x, the requirement and the change handler; missingField
                // decides only which phone config class is used.
                val spec = if (missingField) {
                    AddressSpec(null, PhoneConfigWithoutAddress(options?.w, options?.x, requirement, onChange), false, 39)
                } else {
                    AddressSpec(null, PhoneConfigWithAddress(options?.w, options?.x, requirement, onChange), false, 39)
                }
                val allowed = options?.c
                // When options.c is set, the spec is rebuilt with it as the second argument and
                // the remaining fields copied from spec.
                val finalSpec = if (allowed != null) {
                    AddressSpec(spec.a, allowed, spec.c, spec.d, spec.e, spec.f)
                } else {
                    spec
                }
                // The form gets exactly one spec.
                builder.b = AddressSpecs(listOf(finalSpec))
                builder.c = initialValues
                n9.d_2.H(CoroutineScope::class.java, builder.e)
                n9.d_2.H(String::class.java, builder.f)
                val component = form.AddressFormComponent(builder.a, builder.b, builder.c, builder.d, builder.f)
                val specs = component.specs as AddressSpecs
                // The context comes from the parent component's p, and only its application
                // context is wrapped for FormArguments.
                val context = (component.parent as ParentComponent).p as Context
                val merchantName = component.merchant as String
                val values = component.values as Map<*, *>
                val extras = component.extras as Map<*, *>?
                val applicationContext = context.applicationContext
                val contextHolder = ApplicationContextHolder(applicationContext)
                val formArguments = FormArguments(
                    contextHolder, null, values, extras, merchantName, DefaultAddressRepository.a, WalletButtonElementMarker(), false, AddressLauncher.f
                )
                // Passing the new state to l on the view model's k is the only result of this
                // branch; nothing is emitted to a collector.
                state.l(AddressFormState(specs, FormViewModelComponent(formArguments)))
            }
        }
    }
}
