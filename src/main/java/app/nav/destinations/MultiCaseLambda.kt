/*
 * Bundles many unrelated one-argument callbacks into one function class: the constructor captures
 * two untyped values, arg1 and arg2, and a caseId that picks the behaviour. invoke switches on
 * caseId and casts p1 and the captured values to whatever that case expects. It either handles the
 * case inline or hands it to a helper that switches on caseId again. Each helper's else branch
 * stands for the last caseId routed to it, so a helper must only be reached through invoke's
 * routing. The cases cover state reducers, disposable effects, navigation options, canvas drawing,
 * lazy-list content and payment analytics.
 */
package app.nav.destinations

import accountlist.AccountListState
import accountlist.AccountSource
import accountpicker.AccountPickerPayload
import accountpicker.AccountPickerState
import accountpicker.AccountPickerViewModel
import accountpicker.ItemsLambda
import accountpicker.SelectionReducer
import accountpicker.SelectionUpdate
import activityresult.ActivityResultLike
import android.content.Context
import android.graphics.Path
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import async.AsyncValue
import async.Fail
import async.Loading
import async.Success
import authsession.AuthPrompt
import collectionutils.ListOrdering
import com.mapbox.maps.CameraOptions
import com.stripe.android.networking.PaymentAnalyticsEvent
import comparators.ItemComparator
import composables.ContentSlotHolder
import composables.ItemsContentLambda
import drawing.CanvasScope
import drawing.DrawHelpers
import effects.DisposeCallback
import eventexec.EventExecutor
import financialmodel.AuthFlowLink
import financialmodel.ContentHolder
import financialmodel.FinancialAccount
import financialmodel.Institution
import googlepay.GooglePayArgs
import googlepay.GooglePayLauncherConfig
import googlepay.GooglePayMethodConfig
import googlepay.GooglePayRepository
import graphics.Brush
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import layoutlisteners.GlobalLayoutStateListener
import ui.session.StateLambda
import lazylayout.ComposableContentRenderer
import lazyscope.LazyScopeItems
import lazyscope.LazyScopeLike
import linkaccounts.FormBase
import linkaccounts.FormHolder
import logging.Logger
import login.LoginHost
import loginrequests.RequestCodes
import navlisteners.DestinationStateListener
import partnerauth.AuthStatus
import partnerauth.OpenAuthFlowEffect
import partnerauth.OpenUrlEffect
import partnerauth.PartnerAuthState
import partnerauth.PromptEffect
import paymentanalytics.EventRequestBuilder
import paymentanalytics.PaymentController
import paymentmodel.IntentConfirmParams
import paymentmodel.PaymentMethodItem
import paymentmodel.PaymentMethodParams
import paymentmodel.SetupConfirmParams
import paymentmodel.TokenParams
import payments.AnalyticsFactory
import platform.LinkLauncher
import platform.PopUpToConfigurer
import requests.BodyHolder
import routes.RouteName
import routes.RouteObject
import routes.TargetHolder
import selection.SelectedItem
import selection.Selection
import selectors.PropertySelector
import sizeeffects.SizeChangeEffect
import styles.StyleHelpers

/** Holds several one-argument lambdas; [caseId] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(val caseId: Int, val arg1: Any?, val arg2: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached for caseIds 6, 7 and 8, with 8 taking the else branch. Every branch clears the first
     * flag and installs an effect: 6 a prompt built from the captured prompt and integer, 7 a
     * flow-opening effect, and 8 a URL-opening effect with the status set to ON_EXTERNAL_ACTIVITY.
     */
    fun reduceUiState(state: PartnerAuthState): PartnerAuthState = when (caseId) {
        6 -> PartnerAuthState.copyWith(state, false, null, null, PromptEffect(arg1 as AuthPrompt?, arg2 as Int?), 15)
        7 -> {
            val session = state.session
            // The flow and session ids are read from the incoming state's session, not from the
            // captured values, and the status is reset to NONE.
            PartnerAuthState.copyWith(state, false, arg1 as Institution?, AuthStatus.NONE, OpenAuthFlowEffect(session.flowId(), arg2 as AuthFlowLink?, session.sessionId()), 3)
        }
        else -> PartnerAuthState.copyWith(state, false, arg1 as Institution?, AuthStatus.ON_EXTERNAL_ACTIVITY, OpenUrlEffect(arg2 as String?), 3)
    }

    /**
     * Reached for caseIds 4 and 5. Case 5 stores the captured list and selection as given, while
     * case 4 resolves the captured item against the list first.
     */
    fun updateSelection(state: AccountListState): AccountListState = when (caseId) {
        4 -> {
            var accounts = arg1 as List<*>
            val selected = arg2 as PaymentMethodItem
            // Matching is by id, so the stored selection is the list's own instance rather than
            // the captured one. When no entry matches, the selection already in state is kept.
            val match = accounts.firstOrNull { (it as PaymentMethodItem).id == selected.id } as PaymentMethodItem?
            val selection = if (match != null) SelectedItem(match, null, 6) else state.selection
            val selectedItem = selection as? SelectedItem
            // The accounts are reordered with a comparator built around the selected item only
            // when the resulting selection is a SelectedItem. Otherwise the list keeps its
            // captured order.
            if (selectedItem != null) {
                accounts = ListOrdering.sort(ItemComparator(0, PropertySelector(selectedItem.item, 13)), accounts)
            }
            AccountListState.copyWith(state, accounts, selection, 28)
        }
        else -> AccountListState.copyWith(state, arg1 as List<*>?, arg2 as Selection?, 28)
    }

    /**
     * Reached for caseIds 0, 21 and 22, with 22 taking the else branch. Cases 21 and 22 register a
     * listener that writes into the captured mutable state, then give the returned DisposeCallback
     * both the registration target and that same listener instance.
     */
    fun createDisposable(scope: DisposableEffectScope): DisposableEffectResult = when (caseId) {
        0 -> DisposeCallback(9, arg1 as State<*>?, arg2 as ComposableNavigator?)
        21 -> {
            val listener = DestinationStateListener(arg2 as MutableState<Any?>?)
            val navController = arg1 as NavHostController
            navController.addOnDestinationChangedListener(listener)
            DisposeCallback(10, navController, listener)
        }
        else -> {
            val view = arg1 as View
            val listener = GlobalLayoutStateListener(view, arg2 as MutableState<Any?>?)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            DisposeCallback(11, view, listener)
        }
    }

    /**
     * Reached for caseIds 23 and 24. Both build a repository from a captured config but differ in
     * where the context comes from, which environment conversion is applied and the tag given to
     * the analytics factory.
     */
    fun createRepository(args: GooglePayArgs): GooglePayRepository = when (caseId) {
        23 -> {
            // requireActivity throws when the fragment has no activity, so case 23 must only run
            // while the fragment is attached.
            val application = (arg1 as Fragment).requireActivity().application
            val config = arg2 as GooglePayLauncherConfig
            GooglePayRepository(application, config.args, kotlin.jvm.internal.c0_2.A0(config.environment), config.collectEmail, config.collectBilling, AnalyticsFactory.create(application, setOf("GooglePayLauncher")), null, 160)
        }
        else -> {
            val context = arg1 as Context
            val config = arg2 as GooglePayMethodConfig
            GooglePayRepository(context, config.args, kotlin.jvm.internal.c0_2.B0(config.environment), config.collectEmail, config.collectBilling, AnalyticsFactory.create(context, setOf("GooglePayPaymentMethodLauncher")), null, 160)
        }
    }

    /**
     * caseIds 0 to 24 are matched by number, and any other id, negative ones included, is treated
     * as an analytics report expecting a Result.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> createDisposable(p1 as DisposableEffectScope)
            1 -> {
                val result = p1 as ActivityResultLike
                val resultCode = result.resultCode
                // -1 is Activity.RESULT_OK: a successful result goes to the login host's handler
                // under the login request code, and any other code finishes the captured activity.
                if (resultCode == -1) {
                    (arg1 as LoginHost).resultHandler().onResult(RequestCodes.Login.code(), resultCode, result.data)
                } else {
                    (arg2 as FragmentActivity).finish()
                }
                Unit
            }
            2 -> {
                val options = p1 as CameraOptions
                // Options are forwarded only while the captured flag is false, so whoever holds
                // the BooleanRef can suppress them by setting it.
                if (!(arg1 as Ref.BooleanRef).element) {
                    (arg2 as (Any?) -> Any?).invoke(options)
                }
                Unit
            }
            3 -> {
                // a failed result holds no list to search
                val accounts = arg1 as? List<*>
                if (accounts != null) {
                    val source = arg2 as AccountSource
                    // Yields the first item whose id equals the source's id, or null when nothing
                    // matches.
                    accounts.firstOrNull { (it as PaymentMethodItem).id == source.id() } as PaymentMethodItem?
                } else {
                    null
                }
            }
            4 -> updateSelection(p1 as AccountListState)
            5 -> updateSelection(p1 as AccountListState)
            6 -> reduceUiState(p1 as PartnerAuthState)
            7 -> reduceUiState(p1 as PartnerAuthState)
            8 -> reduceUiState(p1 as PartnerAuthState)
            // Handles a click on an account. Selection ordinal 0 replaces the selection with this
            // account, and ordinal 1 toggles it: with {a, b}, clicking b gives {a} and clicking c
            // gives {a, b, c}. Without a loaded payload the click is only logged and the state is
            // left alone.
            9 -> {
                val state = p1 as AccountPickerState
                val payload = state.payload.value() as AccountPickerPayload?
                if (payload != null) {
                    val account = arg2 as FinancialAccount
                    val viewModel = arg1 as AccountPickerViewModel
                    val current = state.selectedIds
                    val selection: Set<Any?> = when (payload.selectionMode.ordinal) {
                        0 -> setOf(account.id)
                        1 -> if (current.contains(account.id)) current - account.id else current + account.id
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The new set is written to state first. The launched coroutine then receives
                    // both the new and the previous set together with the payload's
                    // submitImmediately flag.
                    viewModel.setState(SelectionReducer(selection, 0))
                    viewModel.viewModelScope.launch(block = SelectionUpdate(selection, current, viewModel, payload.submitImmediately, null))
                } else {
                    ((arg1 as AccountPickerViewModel).logger as Logger).error("account clicked without available payload.", null)
                }
                Unit
            }
            // Emits lazy-list content: a single slot rendering the captured holder first, then one
            // entry per element of content.data.items. Keys come from ItemsLambda, and each entry
            // is rendered by ItemsContentLambda with the captured callback.
            10 -> {
                val scope = p1 as LazyScopeLike
                val content = arg1 as ContentHolder
                ComposableContentRenderer.render(scope, null, composableLambdaInstance(-1628076586, ContentSlotHolder(content, 0), true), 3)
                val items = content.data.items
                val callback = arg2 as (Any?) -> Any?
                val keys = StateLambda.Instance3
                // The item count is read once here and passed to the items call together with the
                // key and content lambdas built over the same list.
                val size = items.size
                val keyFactory = ItemsLambda(2, items, keys)
                val itemContent = composableLambdaInstance(-632812321, ItemsContentLambda(0, items, callback), true)
                (scope as LazyScopeItems).items(size, null, keyFactory, itemContent)
                Unit
            }
            11 -> {
                val launcher = arg1 as LinkLauncher
                // the captured owner must not be null
                arg2!!
                // Opens a fixed support page through the captured launcher. p1 plays no part in
                // this case.
                launcher.open("https://support.link.co/contact/email?skipVerification=true")
                Unit
            }
            // Draws a row of circles: a path of circles spaced along the vertical centre is built,
            // the canvas is clipped to it, and a strip as tall as one circle is filled with the
            // captured brush. The brush therefore shows only inside the circles.
            12 -> {
                val canvas = p1 as CanvasScope
                val strokeWidth = canvas.toPx(3)
                val spacing = canvas.toPx(10)
                val centerY = Offset.yOf(canvas.center())
                // Enough circles to span the width with spares. With width 100 and spacing 10 this
                // gives 10 + 2 = 12, and because the index starts at -1 the loop adds 13 circles.
                val circleCount = (Size.widthOf(canvas.size()) / spacing).toInt() + 2
                val circles = androidx.compose.ui.graphics.Path()
                val offsetState = arg1 as State<*>
                // starts one circle before the visible area
                var index = -1
                while (index < circleCount) {
                    // x is the offset read from the captured state on every pass, plus index times
                    // spacing, shifted one more spacing left. With offset 5, spacing 10 and index
                    // -1 that is 5 - 10 - 10 = -15. y puts the top strokeWidth above centre, so a
                    // circle of diameter 2·strokeWidth sits centred on that line.
                    val topLeft = Offset.pack((offsetState.value as Number).toFloat() + index * spacing - spacing, centerY - strokeWidth)
                    val diameter = 2 * strokeWidth
                    val bounds = Rect.of(topLeft, StyleHelpers.size(diameter, diameter))
                    val rect = circles.rect
                    rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    circles.path.addOval(rect, Path.Direction.CCW)
                    index++
                }
                val brush = arg2 as Brush
                val drawContext = canvas.getDrawContext()
                val previousSize = drawContext.getSize()
                // Saving before the clip and restoring after the fill keeps the clip confined to
                // this strip. The draw context's size is also put back afterwards.
                drawContext.getCanvas().save()
                drawContext.transform.context.getCanvas().clipPath(circles, 1)
                val stripSize = StyleHelpers.size(Size.widthOf(canvas.size()), 2 * strokeWidth)
                DrawHelpers.drawRect(canvas, brush, Offset.pack(0f, centerY - strokeWidth), stripSize, 0f, null, 120)
                drawContext.getCanvas().restore()
                drawContext.setSize(previousSize)
                Unit
            }
            13 -> {
                val selected = p1 as FinancialAccount
                // The account goes to the captured callback unless the captured async value is
                // Loading, so clicks made while it is loading are dropped.
                if ((arg1 as AsyncValue?) !is Loading) {
                    (arg2 as (Any?) -> Any?).invoke(selected)
                }
                Unit
            }
            14 -> {
                val holder = p1 as FormHolder
                val formBase = arg1 as FormBase
                val selectedAccountIds = arg2 as List<*>
                // Copies every field of the captured form unchanged except the selected account
                // ids, which become the captured list. The copy is stored in the holder wrapped in
                // Success.
                val newFormValues = FormBase(formBase.title, formBase.accounts, selectedAccountIds, formBase.addNewAccount, formBase.consumerSessionClientSecret, formBase.defaultCta, formBase.pane, formBase.metadata, formBase.enabled, formBase.notice, formBase.message, formBase.footerNotice, formBase.visible)
                FormHolder.copyWith(holder, Success(newFormValues), null, null, 6)
            }
            15 -> {
                (arg1 as CoroutineScope).launch(block = SizeChangeEffect(arg2 as MutableState<Any?>?, null))
                Unit
            }
            16 -> {
                val body = p1 as String
                (arg1 as BodyHolder).json.decode(arg2 as DeserializationStrategy<Any?>?, body)
            }
            // Sets a property to Loading while keeping its previous value. The captured property
            // reads the current async value from p1, its inner value is carried into Loading, and
            // the captured reducer builds the new state. A null property or value yields
            // Loading(null).
            17 -> {
                val reducer = arg1 as (Any?, Any?) -> Any?
                val property = arg2 as KProperty1<Any?, *>?
                val retained = (property?.get(p1) as AsyncValue?)?.value()
                reducer.invoke(p1, Loading(retained))
            }
            // Cases 18 and 19 apply the captured reducer in the same way, with Success of the
            // captured value or Fail of the captured throwable.
            18 -> (arg1 as (Any?, Any?) -> Any?).invoke(p1, Success(arg2))
            19 -> (arg1 as (Any?, Any?) -> Any?).invoke(p1, Fail(arg2 as Throwable))
            // launchSingleTop always copies the target's flag, and popUpTo is applied only when
            // the target has one. A RouteObject uses the captured route string, a RouteName uses
            // its own name, and any other kind throws. Nothing is popped when the resolved route
            // is null.
            20 -> {
                val builder = p1 as NavOptionsBuilder
                val target = arg1 as TargetHolder
                builder.launchSingleTop = target.singleTop
                val popUpTo = target.popUpTo
                if (popUpTo != null) {
                    var route = arg2 as String?
                    if (popUpTo !is RouteObject) {
                        if (popUpTo !is RouteName) {
                            throw NoWhenBranchMatchedException()
                        }
                        route = popUpTo.name
                    }
                    if (route != null) {
                        builder.popUpTo(route, PopUpToConfigurer(popUpTo, 28))
                    }
                }
                Unit
            }
            21 -> createDisposable(p1 as DisposableEffectScope)
            22 -> createDisposable(p1 as DisposableEffectScope)
            23 -> createRepository(p1 as GooglePayArgs)
            24 -> createRepository(p1 as GooglePayArgs)
            else -> {
                reportAnalytics(p1 as Result<Any?>)
                Unit
            }
        }
    }

    /**
     * Builds one analytics request per call and passes it to the controller's executor. Case 25
     * reports an intent confirmation and 26 a setup confirmation, each with a method type and a
     * value derived from the result. Cases 27 and 28 report payment method or token creation with
     * usage tokens. Any other id sends the captured event alone and does nothing when that event
     * is null.
     */
    fun reportAnalytics(result: Result<Any?>) {
        when (caseId) {
            25 -> {
                // Case 25 captures the params first and the controller second, the reverse of
                // cases 26 to 28.
                val confirmParams = arg1 as IntentConfirmParams
                // The method type uses the payment method params' code when present. Only
                // otherwise is it taken from the source params' type, and it stays null when
                // neither exists.
                var methodType: String? = null
                val code = confirmParams.paymentMethodParams?.code
                if (code != null) {
                    methodType = code
                } else {
                    val sourceParams = confirmParams.sourceParams
                    if (sourceParams != null) {
                        // source types outside this list are reported as unknown
                        methodType = when (val type = sourceParams.type) {
                            "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps", "p24", "card", "giropay", "ideal", "multibanco", "sepa_debit" -> type
                            else -> "unknown"
                        }
                    }
                }
                val controller = arg2 as PaymentController
                val analytics = controller.analytics
                val errorMessage = PaymentController.describeResult(controller, result)
                val request = EventRequestBuilder.create(analytics, PaymentAnalyticsEvent.PaymentIntentConfirm, null, methodType, null, null, errorMessage, 26)
                (controller.executor as EventExecutor).execute(request)
            }
            26 -> {
                val controller = arg1 as PaymentController
                val analytics = controller.analytics
                val methodParams = (arg2 as SetupConfirmParams).paymentMethodParams
                val methodType = methodParams?.code
                val errorMessage = PaymentController.describeResult(controller, result)
                val request = EventRequestBuilder.create(analytics, PaymentAnalyticsEvent.SetupIntentConfirm, null, methodType, null, null, errorMessage, 26)
                (controller.executor as EventExecutor).execute(request)
            }
            27 -> {
                val controller = arg1 as PaymentController
                val analytics = controller.analytics
                val methodParams = arg2 as PaymentMethodParams
                val code = methodParams.code
                val usageTokens = methodParams.productUsageTokens()
                val request = EventRequestBuilder.create(analytics, PaymentAnalyticsEvent.PaymentMethodCreate, usageTokens, code, null, null, null, 56)
                (controller.executor as EventExecutor).execute(request)
            }
            28 -> {
                val controller = arg1 as PaymentController
                val analytics = controller.analytics
                val tokenParams = arg2 as TokenParams
                val usageTokens = tokenParams.productUsageTokens
                val tokenType = tokenParams.tokenType
                val request = EventRequestBuilder.create(analytics, PaymentAnalyticsEvent.TokenCreate, usageTokens, null, tokenType, null, null, 52)
                (controller.executor as EventExecutor).execute(request)
            }
            else -> {
                // The else branch captures the event first and the controller second.
                val event = arg1 as PaymentAnalyticsEvent?
                if (event != null) {
                    val controller = arg2 as PaymentController
                    val request = EventRequestBuilder.create(controller.analytics, event, null, null, null, null, null, 62)
                    (controller.executor as EventExecutor).execute(request)
                }
            }
        }
    }

}
