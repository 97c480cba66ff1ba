/*
 * Bundles many unrelated one-argument callbacks into one class: each instance carries an integer
 * kind, and invoke casts its argument to the type that kind expects, then runs the matching
 * branch. Some branches hand off to helpers that copy a sheet or networking state with one field
 * changed, set an animator's duration, or throw on inline sign-up updates. Kind 17 builds a
 * complete sheet view model from ViewModel creation extras. Callers reuse the shared instances in
 * the companion. Passing an argument of the wrong type for a kind fails at the cast with a
 * ClassCastException.
 */
package app.settings

import analytics.AnalyticsReporter
import analytics.EventTracker
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.createSavedStateHandle
import args.SheetActivityArgs
import browser.BrowserManager
import cards.CardBrand
import collections.CollectionUtils
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import di.ApplicationHolder
import di.BinaryFactory
import di.NamedEntry
import di.NamedItem
import di.QuinaryFactory
import di.UnaryFactory
import dispatchers.DispatcherFactories
import events.Event
import extras.ViewModelExtras
import factories.CoreValueFactory
import factories.ErrorReporterFactory
import factories.LoggerFactory
import forms.FormElement
import forms.SectionState
import functions.UnaryFunction
import inject.Instances
import inject.Memo
import integrity.IntegrityFactories
import intents.IntentChecker
import json.JsonSettings
import keys.ExtrasKeys
import lang.UnitValue
import link.InlineSignUpViewState
import locale.LocaleFactories
import logging.Logger
import logo.LogoPlugin
import logosettings.LogoSettingsBuilder
import model.AccountEntry
import model.SessionManifest
import modules.LoggingModule
import network.CoreModule
import network.TernaryFactory
import networking.NetworkingState
import presets.PresetFactories
import repository.LinkRepository
import repository.SessionRepository
import scalebar.ScaleBarPlugin
import scalebarsettings.ScaleBarSettingsBuilder
import sheet.AuthFlowStatus
import sheet.SheetState
import sheet.SheetViewModel
import usecases.CompleteSession
import usecases.FetchManifest
import usecases.FetchSessionAccounts
import usecases.IntegrityVerifier
import usecases.NativeAuthRouter
import usecases.SyncSession
import wiring.QuaternaryFactory

/**
 * Single-argument lambdas sharing one class; [kind] selects the body that runs.
 */
class SettingsLambda(@JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), UnaryFunction {

    /**
     * Instances hold no state besides kind, so one shared object per kind can be passed anywhere a
     * callback is needed.
     */
    companion object {
        @JvmField val ANCHOR_ANIMATOR = SettingsLambda(0)
        @JvmField val ZOOM_ANIMATOR = SettingsLambda(1)
        @JvmField val LOGO_FACTORY = SettingsLambda(2)
        @JvmField val LOGO_SETTINGS = SettingsLambda(3)
        @JvmField val SCALE_BAR_SETTINGS = SettingsLambda(4)
        @JvmField val SCALE_BAR_FACTORY = SettingsLambda(5)
        @JvmField val SCALE_BAR_SETTINGS_DEFAULTS = SettingsLambda(6)
        @JvmField val BRAND_CODE = SettingsLambda(7)
        @JvmField val ITEM_TO_STRING = SettingsLambda(8)
        @JvmField val ENTRY_TO_STRING = SettingsLambda(9)
        @JvmField val SYSTEM_PROPERTY = SettingsLambda(11)
        @JvmField val IGNORE_EVENT = SettingsLambda(12)
        @JvmField val REJECT_INLINE_SIGN_UP = SettingsLambda(13)
        @JvmField val EXPAND_SECTION = SettingsLambda(14)
        @JvmField val REJECT_INLINE_SIGN_UP_STATE = SettingsLambda(15)
        @JvmField val FIRST_ELEMENT = SettingsLambda(16)
        @JvmField val VIEW_MODEL_INITIALIZER = SettingsLambda(17)
        @JvmField val RESET_AUTH_FLOW = SettingsLambda(18)
        @JvmField val MARK_READY = SettingsLambda(19)
        @JvmField val START_EXTERNAL_AUTH = SettingsLambda(20)
        @JvmField val CLEAR_AUTH_FLOW = SettingsLambda(21)
        @JvmField val END_AUTH_FLOW = SettingsLambda(22)
        @JvmField val BEGIN_EXTERNAL_AUTH = SettingsLambda(23)
        @JvmField val CLEAR_WEB_AUTH_ERROR = SettingsLambda(24)
        @JvmField val JSON_CONFIG = SettingsLambda(25)
        @JvmField val NULL_RESULT = SettingsLambda(26)
        @JvmField val ACCOUNT_NAME = SettingsLambda(27)
        @JvmField val CLEAR_PENDING_ERROR = SettingsLambda(28)
        @JvmField val CLEAR_VIEW_EFFECT = SettingsLambda(29)
    }

    /**
     * Returns a copy of the state with one field changed, chosen by kind. Kinds 18, 21 and 22
     * reset the web auth flow status to NONE, and kinds 20 and 23 set it to ON_EXTERNAL_ACTIVITY.
     * Kind 19 sets isReady to true. Any other kind, which is 24 when called from invoke, clears
     * webAuthError.
     */
    fun updateSheetState(state: SheetState): SheetState {
        return when (kind) {
            18 -> state.copy(webAuthFlowStatus = AuthFlowStatus.NONE)
            19 -> state.copy(isReady = true)
            20 -> state.copy(webAuthFlowStatus = AuthFlowStatus.ON_EXTERNAL_ACTIVITY)
            21 -> state.copy(webAuthFlowStatus = AuthFlowStatus.NONE)
            22 -> state.copy(webAuthFlowStatus = AuthFlowStatus.NONE)
            23 -> state.copy(webAuthFlowStatus = AuthFlowStatus.ON_EXTERNAL_ACTIVITY)
            else -> state.copy(webAuthError = null)
        }
    }

    /**
     * Kind 28 clears pendingError. Every other kind, which is 29 when called from invoke, clears
     * viewEffect instead.
     */
    fun updateNetworkingState(state: NetworkingState): NetworkingState {
        return when (kind) {
            28 -> state.copy(pendingError = null)
            else -> state.copy(viewEffect = null)
        }
    }

    /**
     * Both branches do the same thing: they set the duration to zero, so the animator reaches its
     * end value at once.
     */
    fun configureAnimator(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                animator.duration = 0L
            }
            else -> {
                animator.duration = 0L
            }
        }
    }

    /**
     * The return type is Nothing because every branch throws, so a caller's code after this call
     * never runs.
     */
    fun rejectInlineSignUpUpdate(state: InlineSignUpViewState): Nothing {
        when (kind) {
            13 -> throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates")
            else -> throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates")
        }
    }

    /**
     * Branches that only consume their argument return the Unit singleton, so only kind 26 yields
     * null. A kind above 28 falls into the last branch and is treated as a networking-state
     * update.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                configureAnimator(arg as ValueAnimator)
                unit
            }
            1 -> {
                configureAnimator(arg as ValueAnimator)
                unit
            }
            // Builds a new plugin for the given context on each call, with no caching.
            2 -> LogoPlugin(arg as Context)
            // Only the cast runs and the builder is left untouched. Kinds 3, 4 and 6 therefore act
            // as empty settings blocks that still reject an argument of the wrong type.
            3 -> {
                arg as LogoSettingsBuilder
                unit
            }
            4 -> {
                arg as ScaleBarSettingsBuilder
                unit
            }
            5 -> ScaleBarPlugin(arg as Context)
            6 -> {
                arg as ScaleBarSettingsBuilder
                unit
            }
            // Maps a card brand to its code property.
            7 -> (arg as CardBrand).code
            8 -> (arg as NamedItem).toString()
            9 -> (arg as NamedEntry).toString()
            10 -> {
                val context = arg as Context
                // The Application comes from applicationContext, so an Activity or other context
                // passed in still yields the process-wide Application.
                val application = context.applicationContext as Application
                ApplicationHolder(application)
            }
            // A property that is not set yields an empty string, so this branch never returns
            // null.
            11 -> System.getProperty(arg as String) ?: ""
            // The event is cast and then dropped.
            12 -> {
                arg as Event
                unit
            }
            13 -> rejectInlineSignUpUpdate(arg as InlineSignUpViewState)
            14 -> {
                val state = arg as SectionState
                // Keeps the title and builds a new state whose second constructor argument is
                // true, whatever the old value was.
                SectionState(state.title, true)
            }
            15 -> rejectInlineSignUpUpdate(arg as InlineSignUpViewState)
            // Returns null for an empty list. If the first item is not a FormElement, the cast
            // fails.
            16 -> CollectionUtils.firstOrNull(arg as List<*>) as FormElement?
            17 -> {
                val extras = arg as ViewModelExtras
                // The same handle is used here to read the saved state and is later passed to the
                // view model.
                val handle = extras.createSavedStateHandle()
                // On a first creation no bundle is stored, so manifest becomes null and the web
                // auth flow status falls back to NONE.
                val previousState = handle["financial_connections_sheet_state"] as Bundle?
                val application = extras.get(ExtrasKeys.APPLICATION) as Application
                FinancialConnectionsSheetActivity.H0
                // requireNotNull throws IllegalArgumentException when the launch arguments are
                // missing from the handle, so the view model cannot be built without them.
                val activityArgs = requireNotNull(handle["FinancialConnectionsSheetActivityArgs"] as SheetActivityArgs?)
                val manifest = previousState?.getParcelable<SessionManifest>("financial_connections_sheet_manifest")
                // The safe cast means a missing value, or a value that is not an AuthFlowStatus,
                // both fall back to NONE.
                val webAuthFlowStatus = previousState?.getSerializable(
                    "financial_connections_sheet_web_auth_flow_status"
                ) as? AuthFlowStatus ?: AuthFlowStatus.NONE
                // A restored sheet starts with isReady false, its saved manifest and flow status,
                // and null as the last value.
                val initialState = SheetState(activityArgs, false, manifest, webAuthFlowStatus, null)
                val configuration = activityArgs.configuration()

                // Dependency graph for the sheet's view model.
                val coreModule = CoreModule(8)
                val loggingModule = LoggingModule(8)
                val applicationInstance = Instances.of(application)
                val applicationIdProvider = Memo.cached(UnaryFactory(applicationInstance, 11))
                val coreProvider = Memo.cached(CoreValueFactory.create(coreModule))
                val loggerProvider = Memo.cached(LoggerFactory.create(loggingModule, Memo.cached(PresetFactories.DEBUG_ENABLED)))
                val executorProvider = Memo.cached(BinaryFactory(coreProvider, loggerProvider, 9))
                val dispatcherProvider = Memo.cached(DispatcherFactories.IO)
                val requestFactory = BinaryFactory(dispatcherProvider, loggerProvider, 6)
                val apiClientFactory = QuaternaryFactory(executorProvider, requestFactory, dispatcherProvider, loggerProvider, 4)
                val localeProvider = Memo.cached(LocaleFactories.DEFAULT)
                val apiOptionsProvider = Memo.cached(UnaryFactory(localeProvider, 21))
                val configurationInstance = Instances.of(configuration)
                val publishableKeyProvider = Memo.cached(UnaryFactory(configurationInstance, 12))
                val accountIdProvider = Memo.cached(UnaryFactory(configurationInstance, 13))
                val requestOptionsProvider = Memo.cached(BinaryFactory(publishableKeyProvider, accountIdProvider, 10))
                val requestFactoryProvider = Memo.cached(UnaryFactory(requestOptionsProvider, 14))
                val errorReporterProvider = Memo.cached(ErrorReporterFactory.create(loggingModule))
                val sessionRepositoryProvider = Memo.cached(
                    QuinaryFactory(apiClientFactory, apiOptionsProvider, requestFactoryProvider, errorReporterProvider, loggerProvider, 1)
                )
                val applicationFactory = UnaryFactory(applicationInstance, 19)
                val linkRepositoryFactory = QuaternaryFactory(apiClientFactory, requestFactoryProvider, applicationFactory, apiOptionsProvider, 5)
                val linkRepositoryProvider = Memo.cached(UnaryFactory(linkRepositoryFactory, 17))
                val loggerCoreFactory = BinaryFactory.create(loggerProvider, coreProvider)
                val trackerDependencyProvider = Memo.cached(UnaryFactory(loggerCoreFactory, 20))
                val contextKeyProvider = Memo.cached(BinaryFactory(applicationInstance, publishableKeyProvider, 8))
                val eventTrackerFactory = TernaryFactory(trackerDependencyProvider, contextKeyProvider, coreProvider, 2)
                val eventTrackerProvider = Memo.cached(UnaryFactory(eventTrackerFactory, 18))
                val reporterSourceFactory = TernaryFactory(sessionRepositoryProvider, configurationInstance, applicationIdProvider, 9)
                val contextProvider = Memo.cached(UnaryFactory(applicationInstance, 0))
                val reporterSourceProvider = Memo.cached(UnaryFactory(reporterSourceFactory, 22))
                val analyticsClientProvider = Memo.cached(
                    QuinaryFactory(applicationInstance, executorProvider, loggerProvider, contextProvider, reporterSourceProvider, 0)
                )
                val analyticsReporterProvider = Memo.cached(
                    QuinaryFactory(applicationInstance, reporterSourceFactory, errorReporterProvider, configurationInstance, analyticsClientProvider, 3)
                )
                val integrityVerifierProvider = Memo.cached(IntegrityFactories.VERIFIER)
                SheetViewModel.Companion
                // fetchManifest gets its own read of the application id from the same provider.
                val applicationId = applicationIdProvider.get() as String
                val sessionRepository = sessionRepositoryProvider.get() as SessionRepository
                val fetchApplicationId = applicationIdProvider.get() as String
                val fetchManifest = FetchManifest(sessionRepository, configuration, fetchApplicationId)
                // completeSession wraps syncSession, so syncSession must be built first.
                val syncSession = SyncSession(linkRepositoryProvider.get() as LinkRepository)
                val completeSession = CompleteSession(syncSession, linkRepositoryProvider.get() as LinkRepository)
                val fetchSessionAccounts = FetchSessionAccounts(linkRepositoryProvider.get() as LinkRepository)
                val logger = loggerProvider.get() as Logger
                val browserManager = BrowserManager(application)
                val eventTracker = eventTrackerProvider.get() as EventTracker
                val analyticsReporter = analyticsReporterProvider.get() as AnalyticsReporter
                val routerReporter = analyticsReporterProvider.get() as AnalyticsReporter
                val intentChecker = IntentChecker(application)
                val nativeAuthRouter = NativeAuthRouter(routerReporter, intentChecker)
                val integrityVerifier = integrityVerifierProvider.get() as IntegrityVerifier
                // The view model receives the handle, the use cases built above and the restored
                // initial state.
                SheetViewModel(
                    applicationId,
                    handle,
                    fetchManifest,
                    completeSession,
                    fetchSessionAccounts,
                    logger,
                    browserManager,
                    eventTracker,
                    analyticsReporter,
                    nativeAuthRouter,
                    integrityVerifier,
                    initialState
                )
            }
            // Kinds 18 to 24 share one helper, which switches on kind again to choose which field
            // to change.
            18 -> updateSheetState(arg as SheetState)
            19 -> updateSheetState(arg as SheetState)
            20 -> updateSheetState(arg as SheetState)
            21 -> updateSheetState(arg as SheetState)
            22 -> updateSheetState(arg as SheetState)
            23 -> updateSheetState(arg as SheetState)
            24 -> updateSheetState(arg as SheetState)
            25 -> {
                val settings = arg as JsonSettings
                // Mutates the given settings object in place and returns Unit. The configuration
                // takes effect only through that mutation.
                settings.ignoreUnknownKeys = true
                settings.isLenient = true
                settings.coerceInputValues = true
                settings.encodeDefaults = true
                unit
            }
            26 -> null
            27 -> (arg as AccountEntry).name
            // Kind 28 and every higher kind go through the networking-state helper.
            28 -> updateNetworkingState(arg as NetworkingState)
            else -> updateNetworkingState(arg as NetworkingState)
        }
    }
}
