/*
 * Packs many small zero-argument callbacks into one class that chooses its behaviour by an integer
 * kind. Each callback holds an untyped target and argument, and each branch casts them to the
 * types it needs. invoke does one of two things. For the side-effect kinds it calls runAction and
 * returns Unit. For the other kinds it builds and returns a value: a handler map, a session
 * configuration, view-model extras, an inflated view binding, a reflection descriptor or a
 * rendered annotation string. A kind paired with the wrong target or argument types fails with a
 * ClassCastException at its first cast.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentArgumentError
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import com.ravn.freebee.R
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import autocomplete.PredictionValue
import bankform.FormResult
import bankform.SessionConfig
import bankform.SessionParams
import becs.BecsDebitView
import launching.CoroutineLaunch
import payment.binding.BecsDebitFormBinding
import payment.binding.ShippingInfoBinding
import builtins.BuiltInsPackage
import builtins.ModuleBuilder
import builtins.ModuleHolder
import builtins.OwnerBinder
import classes.GeneratedClassDescriptor
import collectors.Collector
import confirmation.ConfirmHandler
import confirmation.ConfirmSink
import confirmation.ResultEvent
import confirmation.ResultState
import confirmation.TypeReference
import controllers.CollectorHolder
import controllers.ControllerState
import controllers.EditControllerState
import controllers.HolderCollector
import controllers.Receiver
import core.InternalReflectionError
import descriptors.ContainingDeclaration
import descriptors.InheritanceKind
import events.DefaultLoadingHolder
import events.LoadingHolder
import extras.ViewModelExtras
import factories.ErrorReporterFactory
import forms.FormSettings
import formstate.FormHolder
import input.Dismissible
import linkflow.ActionDispatcher
import linkflow.ControllerAction
import linkflow.Gate
import linkflow.GateDispatcher
import linkflow.GateOpened
import linkflow.LaunchEvent
import linkflow.Launcher
import linkflow.Registrar
import locales.LocaleCatalog
import lookup.IndexProvider
import mapping.ExceptionMapper
import names.MemberName
import nativesheet.FlowViewModel
import nativesheet.PaneUpdateTask
import nativesheet.SheetEvent
import nativesheet.TypeGate
import navigation.BackStackEntry
import navigation.HostController
import nextaction.NextActionState
import panes.PaneMapper
import app.payment.sheet.PollingEvent
import polling.PollingModel
import app.payment.sheet.PollingStateValue
import predictions.PredictionCollector
import predictions.PredictionSource
import projections.Projection
import projections.VarianceKind
import app.interop.DescriptorFunction
import reflection.ProviderFactory
import reflection.SignatureMapper
import reflection.TypeRef
import reflection.TypeRefComputation
import renderers.Renderers
import reporting.ErrorCode
import results.LambdaLauncher
import screens.ScreenEvent
import selection.ClassType
import sheet.ViewModelHolder
import sinks.Event
import sinks.HandlerEvent
import sinks.Sink
import storage.Owner
import throttle.ClickThrottle
import throttle.ThrottleHolder
import views.ViewState
import wrappers.WrappedAction
import kotlin.jvm.internal.Lambda
import java.util.Locale

/**
 * The three fields are fixed at construction. kind picks the branch in both invoke and runAction,
 * so whoever creates the callback must pass the target and argument types that branch casts to.
 * Lambda(0) declares arity zero, which matches Function0.
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind 19 with the fragment as target and a null argument. invoke therefore has no
     * producer to call and falls straight back to requireActivity().d() on that fragment.
     */
    constructor(fragment: Fragment) : this(19, fragment, null)

    /**
     * invoke calls this for the kinds in its first list. Kinds with no branch here, including 22,
     * reach the final else, which treats target as a ScreenEvent callback.
     */
    fun runAction() {
        when (kind) {
            // The argument callback runs for every SheetEvent except a TypeGate; a TypeGate target
            // makes this a no-op.
            0 -> if ((target as SheetEvent) !is TypeGate) (argument as Function0<Unit>).invoke()
            1 -> {
                val holder = target as ViewModelHolder
                val navigatorState = holder.state()
                // The State is read when the callback fires, so the entry popped is the current
                // one. A null value throws at the !! below instead of popping nothing.
                val entry = (argument as State<*>).getValue() as BackStackEntry?
                navigatorState.pop(entry!!, false)
            }
            2 -> {
                val activity = target as FinancialConnectionsSheetNativeActivity
                val vm = activity.viewModel
                val state = argument as HostController
                val pane: Pane? = state.currentDestination()?.let { PaneMapper.toPane(it) }
                // The pane update is handed to a coroutine before popBackStack runs. Its pane
                // therefore comes from the destination that was current when the callback fired.
                CoroutineLaunch.launch(vm.viewModelScope, null, 0, PaneUpdateTask(pane, vm, null), 3)
                // popBackStack returns false when there is nothing left to pop, and then the flow
                // view model is closed instead.
                if (!state.popBackStack()) {
                    FlowViewModel.close(activity.viewModel, null, null, 1)
                }
            }
            3 -> {
                val holder = target as ThrottleHolder
                val action = argument as Function0<Unit>
                val wrapped = WrappedAction(action, 11)
                val throttle = holder as ClickThrottle
                // Skips the action when the previous call came less than 500 ms ago.
                if (System.currentTimeMillis() - throttle.lastClickTime >= 500L) {
                    wrapped.invoke()
                }
                // The timestamp is reset even when the action was skipped. With taps at t, t+300,
                // t+600 and t+1100, the tap at t+300 is skipped and resets the clock, t+600 is
                // still within 500 ms and is skipped, and t+1100 runs.
                throttle.lastClickTime = System.currentTimeMillis()
            }
            5 -> {
                val holder = target as CollectorHolder
                val collector = argument as Collector
                // Collection is handed to a coroutine on the holder's scope, so this branch
                // returns once the coroutine is started, not when collection ends.
                CoroutineLaunch.launch(
                    holder.scope,
                    null,
                    0,
                    HolderCollector(holder, collector, null),
                    3
                )
            }
            6 -> {
                val holder = target as LoadingHolder
                val state = argument as ControllerState
                // The current selection goes to the holder before complete() is called on the
                // state. Kind 7 repeats these steps for an EditControllerState.
                val selection = state.selection.value
                (holder as DefaultLoadingHolder).onSelection(selection)
                state.complete()
            }
            7 -> {
                val holder = target as LoadingHolder
                val state = argument as EditControllerState
                // Same order as kind 6: read the selection, pass it to the holder, then complete
                // the state.
                val selection = state.selection.value
                (holder as DefaultLoadingHolder).onSelection(selection)
                state.complete()
            }
            8 -> {
                val predictionSource = target as PredictionSource
                val prediction = argument as PredictionValue
                // As in kind 5, the prediction work is started on the source's viewModelScope and
                // is not awaited here.
                CoroutineLaunch.launch(
                    predictionSource.viewModelScope,
                    null,
                    0,
                    PredictionCollector(predictionSource, prediction, null),
                    3
                )
            }
            // Forwards the argument event unchanged to the target sink.
            9 -> (target as Sink).send(argument as Event)
            11 -> (target as (FormResult) -> Unit).invoke(argument as FormResult)
            12 -> {
                val state = argument as State<*>
                // Only a Failed polling state triggers the failure handling; every other state
                // leaves the activity untouched.
                if ((state.getValue() as PollingStateValue).state == PollingEvent.Failed) {
                    val activity = target as PollingActivity
                    (activity.F0.getValue() as PollingModel).handleFailure()
                }
            }
            13 -> {
                val sink = target as ConfirmSink
                val state = argument as State<*>
                // The state's current result is wrapped in a ResultEvent at call time, so later
                // changes to the state do not affect the event sent.
                val event = ResultEvent((state.getValue() as ResultState).result)
                (sink as ConfirmHandler).handle(event)
            }
            14 -> {
                val holder = target as FormHolder
                // The handler is built from the holder and the view state, then sent through the
                // holder's own events sink.
                val handler = IndexProvider.create(holder, argument as ViewState)
                val event = HandlerEvent(handler)
                holder.events.send(event)
            }
            15 -> {
                // The target may be null. dismiss is then skipped, but the argument callback still
                // runs.
                val dismissible = target as Dismissible?
                dismissible?.dismiss()
                (argument as Function0<Unit>).invoke()
            }
            16 -> {
                val launcher = target as Launcher
                val url = (argument as UrlHolder).url
                // Sends the URL taken from the argument to the launcher as a LaunchEvent.
                launcher.dispatch(LaunchEvent(url))
            }
            17 -> {
                val registrar = target as Registrar
                // Wraps the receiver in a ControllerAction and dispatches it through the
                // registrar.
                val action = ControllerAction(argument as Receiver)
                (registrar as ActionDispatcher).dispatch(action)
            }
            18 -> {
                val state = argument as MutableState<Any?>
                // Acts as a one-shot gate. While the flag is false, the first call dispatches
                // GateOpened and sets the flag to true. Later calls do nothing until something
                // outside resets it.
                if (!(state.getValue() as Boolean)) {
                    ((target as Gate) as GateDispatcher).dispatch(GateOpened)
                    state.setValue(true)
                }
            }
            20 -> {
                val info = LocaleCatalog.INSTANCE.current().first()
                // Language and country are case-mapped with Locale.ROOT, so the result does not
                // depend on the device's own locale rules. For example, language "EN" with country
                // "us" gives "en_US". An empty country gives "en_", with a trailing underscore.
                val language = info.platformLocale.javaLocale.language.lowercase(Locale.ROOT)
                val country = info.platformLocale.javaLocale.country.uppercase(Locale.ROOT)
                val url = String.format("https://static.afterpay.com/modal/%s.html", "${language}_$country")
                val uri = Uri.parse(url)
                val intent = Intent("android.intent.action.VIEW", uri)
                (argument as Context).startActivity(intent)
            }
            21 -> {
                val launcher = target as LambdaLauncher
                val context = argument as Context
                // Starts the card scan activity through the launcher, passing null where launch
                // options would go.
                launcher.launch(Intent(context, CardScanActivity::class.java), null)
            }
            else -> (target as (ScreenEvent) -> Unit).invoke(argument as ScreenEvent)
        }
    }

    /**
     * Returns Unit for the side-effect kinds. The other kinds return the object built in their
     * branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 22 is listed here but has no branch of its own in runAction, so it reaches that
            // method's ScreenEvent else branch.
            0, 1, 2, 3, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 22 -> {
                runAction()
                Unit
            }
            4 -> {
                // Handlers are looked up only when the state is enabled. A disabled state returns
                // the empty map.
                val isEnabled = (target as NextActionState).enabled
                val context = argument as Context
                var handlers: Map<*, *> = emptyMap<Any?, Any?>()
                if (isEnabled) {
                    // The handlers are looked up reflectively; a failed lookup is reported and leaves the map empty.
                    try {
                        // Reads the static INSTANCE field of the handlers object, then calls its
                        // get method reflectively. Any exception, from the field lookup, the
                        // method lookup or the cast to Map, lands in the catch below.
                        val instance = PaymentSheetNextActionHandlers::class.java.getDeclaredField("INSTANCE").get(null)
                        val result = instance.javaClass.getDeclaredMethod("get").invoke(instance)
                        handlers = result as Map<*, *>
                    } catch (e: Exception) {
                        // The reporter is created from the argument context with an empty set.
                        val errorReporter = ErrorReporterFactory.create(context, emptySet<String>())
                        errorReporter.report(
                            ErrorCode.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
                            ExceptionMapper.map(e)
                        )
                    }
                }
                handlers
            }
            10 -> {
                val sessionParams = target as SessionParams
                val formSettings = argument as FormSettings
                // Copies every session field unchanged except form settings, which come from the
                // argument. A draftSelection that is not a ClassType becomes null.
                SessionConfig(
                    sessionParams.instantDebits,
                    sessionParams.linkMode,
                    formSettings,
                    sessionParams.showCheckbox,
                    sessionParams.isCompleteFlow,
                    sessionParams.isPaymentFlow,
                    sessionParams.stripeIntentId,
                    sessionParams.clientSecret,
                    sessionParams.onBehalfOf,
                    sessionParams.draftSelection as? ClassType,
                    sessionParams.shippingDetails,
                    sessionParams.hostedSurface
                )
            }
            19 -> {
                // The producer's result is used when both the producer and its result are
                // non-null. Otherwise the target fragment's activity supplies the extras.
                val factoryProducer = argument as (() -> ViewModelExtras?)?
                factoryProducer?.invoke()
                    ?: (target as Fragment).requireActivity().d()
            }
            23 -> {
                val context = target as Context
                val parent = argument as BecsDebitView?
                val inflater = LayoutInflater.from(context)
                // A null parent throws before anything is inflated. The layout is inflated into
                // the parent, which is why the binding is made on that same root.
                val root = parent ?: throw NullPointerException("parent")
                inflater.inflate(R.layout.stripe_becs_debit_widget, root)
                BecsDebitFormBinding.bind(root)
            }
            24 -> {
                val context = target as Context
                val inflater = LayoutInflater.from(context)
                val widget = argument as ShippingInfoWidget?
                    ?: throw NullPointerException("parent")
                // Inflation attaches the layout's children to the widget itself, so each lookup
                // below searches the widget's children.
                inflater.inflate(R.layout.stripe_address_widget, widget)
                // Reports the first view that the inflated layout lacks.
                fun missingView(id: Int) =
                    NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(id))
                // Each lookup throws with the resource name of its id. Lookups run in this order,
                // so when several views are missing, the one listed earliest is the one reported.
                val countryAutocomplete =
                    ViewBindings.findChildViewById(widget, R.id.country_autocomplete_aaw) as CountryTextInputLayout?
                        ?: throw missingView(R.id.country_autocomplete_aaw)
                val addressLine1 =
                    ViewBindings.findChildViewById(widget, R.id.et_address_line_one_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_address_line_one_aaw)
                val addressLine2 =
                    ViewBindings.findChildViewById(widget, R.id.et_address_line_two_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_address_line_two_aaw)
                val city = ViewBindings.findChildViewById(widget, R.id.et_city_aaw) as StripeEditText?
                    ?: throw missingView(R.id.et_city_aaw)
                val name = ViewBindings.findChildViewById(widget, R.id.et_name_aaw) as StripeEditText?
                    ?: throw missingView(R.id.et_name_aaw)
                val phoneNumber =
                    ViewBindings.findChildViewById(widget, R.id.et_phone_number_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_phone_number_aaw)
                val postalCode =
                    ViewBindings.findChildViewById(widget, R.id.et_postal_code_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_postal_code_aaw)
                val state = ViewBindings.findChildViewById(widget, R.id.et_state_aaw) as StripeEditText?
                    ?: throw missingView(R.id.et_state_aaw)
                val textInputLayout =
                    ViewBindings.findChildViewById(widget, R.id.tl_address_line1_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_address_line1_aaw)
                val textInputLayout2 =
                    ViewBindings.findChildViewById(widget, R.id.tl_address_line2_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_address_line2_aaw)
                val textInputLayout3 = ViewBindings.findChildViewById(widget, R.id.tl_city_aaw) as TextInputLayout?
                    ?: throw missingView(R.id.tl_city_aaw)
                val textInputLayout4 = ViewBindings.findChildViewById(widget, R.id.tl_name_aaw) as TextInputLayout?
                    ?: throw missingView(R.id.tl_name_aaw)
                val textInputLayout5 =
                    ViewBindings.findChildViewById(widget, R.id.tl_phone_number_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_phone_number_aaw)
                val textInputLayout6 =
                    ViewBindings.findChildViewById(widget, R.id.tl_postal_code_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_postal_code_aaw)
                val textInputLayout7 = ViewBindings.findChildViewById(widget, R.id.tl_state_aaw) as TextInputLayout?
                    ?: throw missingView(R.id.tl_state_aaw)
                // The arguments are passed in a different order from the lookups above. The text
                // fields go name, line one, line two, city, state, postal code, phone. The layouts
                // go name, line one, line two, city, state, postal code, phone. Keep this order in
                // step with the binding's parameters.
                ShippingInfoBinding(
                    widget,
                    countryAutocomplete,
                    name,
                    addressLine1,
                    addressLine2,
                    city,
                    state,
                    postalCode,
                    phoneNumber,
                    textInputLayout4,
                    textInputLayout,
                    textInputLayout2,
                    textInputLayout3,
                    textInputLayout7,
                    textInputLayout6,
                    textInputLayout5
                )
            }
            25 -> {
                val descriptorFunction = target as DescriptorFunction
                val container = descriptorFunction.container
                val name = argument as String
                val signature = descriptorFunction.signature
                // The name "<init>" selects the container's constructors. Any other name is
                // resolved as an identifier and matched against functions of that name.
                val members = if (name == "<init>") {
                    container.constructorDescriptors().toList()
                } else {
                    container.functionsByName(MemberName.identifier(name))
                }
                // Each candidate's JVM signature text is compared with the stored signature.
                // Exactly one must match. Zero matches throw, and so do two overloads that render
                // to the same text.
                val matches = members.filter { SignatureMapper.mapSignature(it).asText() == signature }
                if (matches.size != 1) {
                    // The error message lists every candidate member on its own line, or says no
                    // members were found when the name matched nothing.
                    val rendered = members.joinToString("\n", transform = Renderers.describeMember)
                    throw InternalReflectionError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            if (rendered.isEmpty()) " no members found" else "\n$rendered",
                        2
                    )
                }
                matches.single()
            }
            26 -> {
                val typeRef = target as TypeRef
                val usages = typeRef.type.typeArguments()
                // When there are no type arguments, an empty list is returned and the lazy value
                // is never created.
                if (usages.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    val parameterizedType =
                        lazy(LazyThreadSafetyMode.PUBLICATION, TypeRefComputation(typeRef, 0))
                    val functions = argument as Function0<*>?
                    usages.mapIndexed { index, typeProjection ->
                        if (typeProjection.isStarProjection()) {
                            Projection.STAR
                        } else {
                            val type = typeProjection.getType()
                            val reference =
                                if (functions == null) null else TypeReference(typeRef, index, parameterizedType, 2)
                            val projected = TypeRef(type, reference)
                            // Ordinals 0, 1 and 2 map to invariant, in and out. Any other ordinal
                            // throws.
                            when (typeProjection.projectionKind().ordinal) {
                                0 -> Projection(VarianceKind.INVARIANT, projected)
                                1 -> Projection(VarianceKind.IN, projected)
                                2 -> Projection(VarianceKind.OUT, projected)
                                else -> throw FragmentArgumentError()
                            }
                        }
                    }
                }
            }
            27 -> {
                val klass = target as Class<*>
                val values = argument as Map<*, *>
                // For canonical name a.B and an empty map, the result is "@a.B()". Each map entry
                // is rendered by describeEntry between the parentheses, separated by ", ". Java
                // returns a null canonical name for local and anonymous classes, and append then
                // writes "null".
                buildString {
                    append('@')
                    append(klass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = Renderers.describeEntry)
                }
            }
            28 -> {
                val holder = target as ModuleHolder
                val module = holder.module
                // The containing declaration is computed from the holder's module before the
                // descriptor is built, so the descriptor is placed under that declaration.
                val delegate = holder.computeContainingDeclaration.invoke(module) as ContainingDeclaration
                val functions = argument as Owner
                val descriptor = GeneratedClassDescriptor(
                    delegate,
                    ModuleHolder.className,
                    InheritanceKind.ABSTRACT,
                    2,
                    listOf(module.builtIns().anyType()),
                    functions
                )
                // initialize runs after construction because the binder needs the finished
                // descriptor. The descriptor is declared abstract, with Any as its only supertype.
                descriptor.initialize(OwnerBinder(functions, descriptor), emptySet<Any?>(), null)
                descriptor
            }
            else -> {
                // Catches every kind not listed above, for example 29. It builds a built-ins
                // package from the builder's module, the argument owner and a provider factory
                // made from the same builder.
                val moduleBuilder = target as ModuleBuilder
                val builtInsModule = moduleBuilder.builtInsModule
                val functions = argument as Owner
                BuiltInsPackage(
                    builtInsModule,
                    functions,
                    ProviderFactory(moduleBuilder, 5)
                )
            }
        }
    }
}
