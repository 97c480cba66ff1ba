/*
 * Bundles many unrelated zero-argument callbacks into one class. Each instance holds up to three
 * untyped arguments and an integer kind. invoke casts the arguments to the types that kind expects
 * and runs the matching branch. Kinds 0, 1, 2, 5, 15 and 16 compute and return a value, such as an
 * offset difference, a selection state, a bring-into-view result or a Java reflection type. Kinds
 * 3 to 14, other than 5, go to performAction, which runs side effects, and invoke then returns
 * Unit. Any other kind parses a message from a byte stream.
 */
package app.compose.layout

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.TransitionEffect
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.geofencing.MapGeofencingConsent
import com.mapbox.maps.module.MapTelemetry
import core.InternalReflectionError
import cv.UiValue
import e.ActivityResultLauncher
import effects.StateTask
import f3.ComposeHostView
import f3.PoolingContainerListener
import form.FormContent
import form.FormSubmitted
import form.FormViewModel
import formfield.FieldValue
import formkeys.FormKey
import ii.CameraAnimationsPlugin
import ii.CameraAnimatorListener
import ii.CameraAnimatorType
import io.ContentLines
import io.Option
import items.PressedItem
import items.SelectedItem
import java.io.ByteArrayInputStream
import ji.CameraAnchorAnimator
import ji.CameraAnimator
import ji.CameraBearingAnimator
import ji.CameraCenterAnimator
import ji.CameraPaddingAnimator
import ji.CameraPitchAnimator
import ji.CameraZoomAnimator
import k1.ScrollContainer
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kr.FocusAndItems
import ku.ExtensionRegistryHolder
import launching.CoroutineLaunch
import mu.MessageDescriptor
import n1.SelectionConfig
import n1.SelectionState
import n1.SelectionTarget
import n1.ViewConfig
import n2.FocusManager
import n2.KeyboardController
import o1.SelectionLayoutData
import o1.SelectionLayoutHolder
import p.AttachStateListener
import p1.BringIntoViewNode
import screen.ScreenState
import ss.KClassImpl
import tasks.ActionTask
import tasks.LauncherTask
import text.ChangeCounter
import tracking.FieldChange
import tracking.FormTracker
import tracking.TrackTask
import ys.ClassDescriptorImpl
import yt.MessageParser
import yt.Parser
import zu.PoolingContainer

/**
 * arg1, arg2 and arg3 have no fixed meaning: each kind decides their types. A mismatch fails with
 * a ClassCastException at that kind's first cast.
 */
class CallbackAction(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * Reorders the arguments so kind 1 finds the target in arg1, the state in arg2 and the config
     * in arg3.
     */
    constructor(
        state: State<Any?>,
        target: SelectionTarget,
        config: SelectionConfig
    ) : this(target, state, config, 1)

    /**
     * Stores onSelect in arg1, option in arg2 and visible in arg3. Kind 14 is matched by no named
     * case in performAction, so it takes that method's last branch.
     */
    constructor(visible: MutableState<Boolean>, onSelect: (Option) -> Any?, option: Option) : this(
        onSelect,
        option,
        visible,
        14
    )

    /**
     * The case for 5 comes before the 3..14 range, so kind 5 returns its own value and never
     * reaches performAction.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The state holds a function from Density to Offset, and it is re-read and applied
                // to arg1 on every call.
                val offset = (arg2 as State<*>).value
                val lambda = offset as Function1<Any?, Any?>
                val param = lambda.invoke(arg1 as Density) as Offset
                val offsetPacked = param.packedValue
                val dragStart = arg3 as MutableState<*>
                val dragStartPacked = (dragStart.value as Offset).packedValue
                // The difference is computed only when both packed values are specified.
                // Otherwise Offset.Unspecified is returned unchanged.
                val result = if (Offset.isSpecified(dragStartPacked) && Offset.isSpecified(offsetPacked)) {
                    // The result is drag start minus current offset. For example, a drag start of
                    // (10, 20) and an offset of (4, 5) give (6, 15).
                    Offset.minus(dragStartPacked, offsetPacked)
                } else {
                    Offset.Unspecified
                }
                return Offset(result)
            }
            1 -> {
                val config = (arg2 as State<*>).value
                val viewConfig = config as ViewConfig
                val view = (arg1 as SelectionTarget).a
                // The layout data pairs the IntRange held by the target's holder with the
                // ViewConfig just read from arg2, so each call uses the state's present value.
                val root = (view.e as SelectionLayoutHolder).value
                val data = SelectionLayoutData(root as IntRange, viewConfig)
                return SelectionState(
                    arg1 as SelectionTarget,
                    viewConfig,
                    arg3 as SelectionConfig,
                    data
                )
            }
            2 -> {
                val coordinates = arg2 as LayoutCoordinates
                val callback = arg3 as Function0<*>
                // When BringIntoViewNode.A0 returns null, the method returns null before the
                // placement check below can throw.
                val result = BringIntoViewNode.A0(
                    arg1 as BringIntoViewNode,
                    coordinates,
                    callback
                )
                if (result == null) {
                    return null
                }
                val provider = (arg1 as BringIntoViewNode).r0
                val dispatcher = provider as ScrollContainer
                // Throws when IntSize.a reports dispatcher.l as equal to 0L, which the message ties
                // to parents not yet being placed.
                val zero = IntSize.areEqual(dispatcher.l, 0L)
                val check = !zero
                if (!check) {
                    throw IllegalStateException(
                        "Expected BringIntoViewRequester to not be used before parents are placed.".toString()
                    )
                }
                val parentOffset = dispatcher.calculateScrollDistance(
                    dispatcher.l,
                    result
                )
                // The scroll distance is negated before translating. For example, a distance of
                // (30, -10) moves the result by (-30, 10).
                val dx = -Offset.xOf(parentOffset)
                val dy = -Offset.yOf(parentOffset)
                return result.translate(Offset.pack(dx, dy))
            }
            5 -> {
                return hi.g_2(
                    (arg1 as hi.i_2).a,
                    arg2 as MapTelemetry,
                    arg3 as MapGeofencingConsent
                )
            }
            in 3..14 -> {
                performAction()
                return Unit
            }
            15 -> {
                // Both UiValue arguments are unwrapped at call time and passed, in order, to the
                // two-argument function.
                val fn = arg1 as Function2<Any?, Any?, Any?>
                val first = (arg2 as UiValue).value
                val second = (arg3 as UiValue).value
                return fn.invoke(first, second)
            }
            16 -> {
                val instance = arg1 as ou.z_2
                // The supertype must be a ClassDescriptorImpl. Any other descriptor is reported as
                // an InternalReflectionError.
                val baseType = instance.A0()
                val superType = baseType.i()
                if (superType !is ClassDescriptorImpl) {
                    throw InternalReflectionError("Supertype not a class: " + superType, 2)
                }
                // A null from ss.x1.j for the supertype is also reported as an error, naming arg2.
                val kotlinClass = ss.x1.j(superType) ?:
                    throw InternalReflectionError(
                        "Unsupported superclass of " + arg2 + ": " + superType,
                        2
                    )
                val callbackData = arg3 as KClassImpl
                // A match with the direct Java superclass yields genericSuperclass. Otherwise the
                // class must be one of the declared interfaces, or an error is thrown.
                val isDirectSuper = callbackData.b.superclass == kotlinClass
                val param = callbackData.b
                val resolved = if (isDirectSuper) {
                    param.genericSuperclass
                } else {
                    val interfaces = param.interfaces
                    val index = interfaces.indexOf(kotlinClass)
                    if (index < 0) {
                        throw InternalReflectionError(
                            "No superclass of " + arg2 + " in Java reflection for " + superType, 2
                        )
                    }
                    // getInterfaces and getGenericInterfaces list interfaces in the same order, so
                    // the index found in one selects the generic form in the other.
                    param.genericInterfaces[index]
                }
                return resolved
            }
            else -> {
                // Reached for any kind that no case above matches, for example a negative kind or
                // one above 16. The parse uses the extension registry held by the message
                // descriptor.
                val info = arg1 as Parser
                val stream = arg2 as ByteArrayInputStream
                val registry = ((arg3 as MessageDescriptor).b.b as ExtensionRegistryHolder).p
                return (info as MessageParser).parseFrom(stream, registry)
            }
        }
    }

    /**
     * Runs the side-effect kinds. invoke reaches it for 3, 4 and 6 to 14. Kind 14 has no named
     * case here and takes the else branch.
     */
    fun performAction() {
        val index = kind
        val arg = arg1
        when (index) {
            3 -> {
                val observer = arg as ComposeHostView
                val flowObserver = arg2 as AttachStateListener
                // The listener is detached both from the view and from the registry built by
                // PoolingContainer.listenersOf.
                observer.removeOnAttachStateChangeListener(flowObserver)
                val listener = arg3 as PoolingContainerListener
                val registry = PoolingContainer.listenersOf(observer)
                registry.a.remove(listener)
            }
            4 -> {
                val transactionOp = (arg as TransitionEffect).f
                transactionOp.c(arg2 as ViewGroup, arg3)
            }
            6 -> {
                // Copies the animator's current value into the pending camera options
                val plugin = arg as CameraAnimationsPlugin
                val cameraAnimator = arg2 as CameraAnimator
                val valueAnimator = arg3 as ValueAnimator
                // The animator is added to the running set before its value is copied and
                // committed.
                plugin.runningAnimators.add(cameraAnimator)
                if (cameraAnimator is CameraCenterAnimator) {
                    // Each subtype writes only its own camera field. as? passes null when the
                    // animated value has a different type.
                    plugin.pendingOptions.center(cameraAnimator.animatedValue as? Point)
                } else if (cameraAnimator is CameraZoomAnimator) {
                    plugin.pendingOptions.zoom(cameraAnimator.animatedValue as? Double)
                } else if (cameraAnimator is CameraAnchorAnimator) {
                    plugin.pendingOptions.anchor(cameraAnimator.animatedValue as? ScreenCoordinate)
                } else if (cameraAnimator is CameraPaddingAnimator) {
                    plugin.pendingOptions.padding(cameraAnimator.animatedValue as? EdgeInsets)
                } else if (cameraAnimator is CameraBearingAnimator) {
                    plugin.pendingOptions.bearing(cameraAnimator.animatedValue as? Double)
                } else if (cameraAnimator is CameraPitchAnimator) {
                    plugin.pendingOptions.pitch(cameraAnimator.animatedValue as? Double)
                }
                // For anchor animators, the anchor is also set from the ValueAnimator's own value,
                // which must be a ScreenCoordinate or the cast throws.
                if (cameraAnimator.k() == CameraAnimatorType.ANCHOR) {
                    val anchor = valueAnimator.animatedValue as ScreenCoordinate
                    plugin.setAnchor(anchor)
                }
                // commitChanges runs once, after all pending fields for this update are set.
                plugin.commitChanges()
            }
            7 -> {
                val anim = arg as AnimatorSet
                val animator: Animator = anim
                // The plugin's listener is added before the caller's listener from arg2.
                animator.addListener(CameraAnimatorListener(arg3 as CameraAnimationsPlugin, 9))
                animator.addListener(arg2 as Animator.AnimatorListener)
            }
            8 -> {
                val wrapper = arg as View
                // Haptic feedback fires before the pressed item is passed to the callback.
                wrapper.performHapticFeedback(6)
                val fn = arg2 as Function1<PressedItem, Any?>
                fn.invoke(arg3 as PressedItem)
            }
            9 -> {
                // Focus is cleared before the selected item is passed to the callback.
                FocusAndItems.clearFocus(arg as FocusManager)
                val fn = arg2 as Function1<SelectedItem, Any?>
                fn.invoke(arg3 as SelectedItem)
            }
            10 -> {
                val foo = arg as CoroutineScope
                val target = arg3 as SelectionTarget
                CoroutineLaunch.launch(foo, null, 0, StateTask(target, null), 3)
                val mm = arg2 as KeyboardController
                // mm.hide() runs right after the task is launched. It does not wait for the task
                // to finish.
                mm.hide()
            }
            11 -> {
                val foo = arg as CoroutineScope
                // Each launch hands the screen state and arg3 to a new task in the given scope,
                // and returns without waiting for it.
                CoroutineLaunch.launch(foo, null, 0, LauncherTask(arg2 as ScreenState, arg3 as ActivityResultLauncher, null), 3)
            }
            12 -> {
                val foo = arg as CoroutineScope
                CoroutineLaunch.launch(foo, null, 0, ActionTask(arg2 as ScreenState, arg3 as Function0<Any?>, null), 3)
            }
            13 -> {
                val foo = arg as FormViewModel
                val prop1 = arg2 as State<*>
                // A null map makes every field text null, so the submitted content then carries
                // only containerProgress.
                val map = prop1.value as Map<*, *>?
                val containerProgress = (arg3 as State<*>).value as Boolean
                foo.progress.l(false)
                val body = (map?.get(FormKey.BODY) as FieldValue?)?.text
                val bodyContainer = (map?.get(FormKey.BODY_CONTAINER) as FieldValue?)?.text
                val bodyContainerNested = (map?.get(FormKey.BODY_CONTAINER_NESTED) as FieldValue?)?.text
                val footer = (map?.get(FormKey.FOOTER) as FieldValue?)?.text
                val termsOfUse = (map?.get(FormKey.TERMS_OF_USE) as FieldValue?)?.text
                val policyPrivacy = (map?.get(FormKey.POLICY_PRIVACY) as FieldValue?)?.text
                val contact = (map?.get(FormKey.CONTACT) as FieldValue?)?.text
                val prop = ContentLines(
                    bodyContainer,
                    bodyContainerNested,
                    footer,
                    termsOfUse,
                    policyPrivacy,
                    contact
                )
                val urgent = (map?.get(FormKey.URGENT) as FieldValue?)?.text
                val lambdaBase = FormContent(
                    body,
                    prop,
                    urgent,
                    containerProgress
                )
                // Change tracking runs only when the nested body container has text. The
                // submission below is sent either way.
                if (bodyContainerNested != null) {
                    val tracker = foo.content
                    val stateLambda = tracker.value as FormContent?
                    val container = stateLambda?.lines
                    // True when the current content already has the tracked second line.
                    val check = container?.line2 != null
                    // A missing field on either side is compared as an empty string. For example,
                    // a new footer "ab" with no previous footer is counted against "".
                    val previous = (tracker.value as FormContent?)?.lines

                    // Number of changed lines compared with the current content
                    val prevProgress = ChangeCounter.count(bodyContainer ?: "", previous?.line1 ?: "") +
                        ChangeCounter.count(bodyContainerNested, previous?.line2 ?: "") +
                        ChangeCounter.count(footer ?: "", previous?.line3 ?: "") +
                        ChangeCounter.count(termsOfUse ?: "", previous?.line4 ?: "") +
                        ChangeCounter.count(policyPrivacy ?: "", previous?.line5 ?: "") +
                        ChangeCounter.count(contact ?: "", previous?.line6 ?: "")

                    val manager = foo.eventTracker as FormTracker
                    val prog = FieldChange(
                        bodyContainerNested,
                        check,
                        prevProgress
                    )
                    // Tracking is launched in a new scope built from manager.scopeContext, and
                    // this method does not wait for it before sending the submission.
                    CoroutineLaunch.launch(
                        CoroutineScope(manager.scopeContext),
                        null,
                        0,
                        TrackTask(manager, prog, null),
                        3
                    )
                }
                val lambdaBase2 = FormSubmitted(lambdaBase)
                val adapter = foo.events
                val end = adapter.listener
                // When no listener is set, the FormSubmitted event is not delivered anywhere.
                end?.invoke(lambdaBase2)
            }
            else -> {
                (arg3 as MutableState<Boolean>).value = false
                // visible is set to false before onSelect receives the option.
                val fn = arg as Function1<Option, Any?>
                fn.invoke(arg2 as Option)
            }
        }
    }
}
