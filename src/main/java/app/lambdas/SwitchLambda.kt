/*
 * Maps an integer kind to one of many small actions on a captured target. invoke handles some
 * kinds inline with a cast or constructor call and passes the rest to evaluate, render,
 * buildParams or runEffect, which switch on the same kind again. Each helper's else branch casts
 * the target to one fixed type, so a helper must only be reached with the kinds it expects. Kind
 * 17 builds a card-range repository, and its remote source depends on whether a publishable key
 * can be read from the shared payment configuration or from stored preferences. Any kind outside 0
 * to 28 offers Unit on a signal channel.
 */
package app.lambdas

import android.animation.AnimatorSet

import androidx.lifecycle.ClearableHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwnerImpl
import androidx.lifecycle.ViewModelFactoryMarker
import androidx.lifecycle.x1

import com.mapbox.common.toValue
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.networking.PaymentAnalyticsEvent

import navigation.GraphInflater
import navigation.NavigationHost
import navigation.NavigationState

import payments.KeySupplier
import payments.PaymentConfig
import payments.PreferenceStore

import cardranges.LocalRangeSource
import cardranges.NullRangeSource
import cardranges.RangeErrorReporter
import cardranges.RangeRepository
import cardranges.RangeRepositoryFactory
import cardranges.RemoteRangeSource
import cardranges.StaticRangeSource

import java.math.BigInteger
import java.util.UUID

import routes.RouteTemplate

import org.json.JSONObject

import activities.ActivityCheck
import adapters.AdapterSource
import adapters.AdapterWrapper
import analytics.SessionState
import analytics.TrackedSession
import animation.AnimationHost
import api.AnalyticsRequestBuilder
import api.ApiRepository
import clients.ServiceClient
import config.ConfigSnapshot
import core.RequestOptions
import core.RequestTracker
import core.SessionIds
import format.Placeholders
import geojson.GeoJsonSpec
import layers.LayerSpec
import links.DefaultRouteResolver
import links.ResolvedRoute
import links.RouteSpec
import numbers.WideNumberParts
import properties.StyleProperty
import providers.LazyProvider
import results.SheetClosed
import screens.ScreenState
import settings.ClientSettings
import signals.SignalChannel
import sources.SourceSpec
import tasks.PendingTask
import texts.TextValue
import toggles.ToggleState
import ui.ScreenOptions
import viewmodels.ViewModelLookup
import views.AnimatedView

// One function object shared by many call sites; [kind] selects the behaviour and [target] is the captured value.
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * The result type depends on the kind: kinds 10 to 12 give a map, kinds 0, 6 and 24 a Boolean,
     * kinds 22 and 28 a String, and the effect kinds Unit. Callers must know which kind they
     * built.
     */
    override fun invoke(): Any? = when (kind) {
        10 -> buildParams()

        11 -> buildParams()

        12 -> buildParams()

        9 -> ServiceClient((target as ClientSettings))
        17 -> {
            val errorReporter = RangeErrorReporter()
            val localSource = LocalRangeSource(errorReporter)
            val factory = target as RangeRepositoryFactory
            val context = factory.appContext
            // Read the key from the cached configuration, falling back to the stored preferences.
            val publishableKey = runCatching {
                // The cached instance is used when present. Preferences are read only when it is
                // null, and a key found there is written back to PaymentConfig.instance, so later
                // calls skip the read.
                var paymentConfig = PaymentConfig.instance
                if (paymentConfig == null) {
                    val prefs = PreferenceStore(context).prefs
                    val key = prefs.getString("key_publishable_key", null)
                    paymentConfig = if (key != null) {
                        PaymentConfig(key, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    // When no key is stored, the exception is caught by runCatching and becomes a
                    // failure result, so kind 17 still returns a repository instead of throwing.
                    if (paymentConfig == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfig.instance = paymentConfig
                }
                paymentConfig.publishableKey
            }
            // Only one of the two analytics events fires: the real key on success, otherwise the
            // fixed placeholder string.
            publishableKey.onSuccess {
                factory.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
            }
            publishableKey.onFailure {
                factory.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
            }
            // Without a key, the repository gets a NullRangeSource in place of the network-backed
            // source, which is built from the same key and context.
            val remoteSource = publishableKey.fold(
                onSuccess = { key ->
                    RemoteRangeSource(
                        ApiRepository(context, KeySupplier(key, 2)),
                        RequestOptions(key),
                        errorReporter,
                        RequestTracker(),
                        AnalyticsRequestBuilder(context, key, emptySet()),
                    )
                },
                onFailure = { NullRangeSource() }
            )
            RangeRepository(localSource, remoteSource, StaticRangeSource(), errorReporter)
        }

        20 -> (target as Int?)
        7 -> AdapterWrapper((target as AdapterSource))
        // Joins three parts into one number, high part first, each part shifted 32 bits. For
        // example, high 1, middle 2, low 3 gives 2^64 + 2·2^32 + 3.
        5 -> (target as WideNumberParts).run {
            BigInteger.valueOf(high.toLong()).shiftLeft(32)
                .or(BigInteger.valueOf(middle.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(low.toLong()))
        }

        19 -> (target as RequestOptions?)
        13 -> runEffect()
        8 -> ((target as LazyProvider).factory.invoke() as ConfigSnapshot).value
        // Returns -1 when the JSON has no timestamp entry.
        18 -> (target as JSONObject).optLong("timestamp", -1L)
        23 -> (target as ScreenState).run {
            // isInteractive is always true here, whatever the state says. The other three fields
            // are copied from the screen state.
            ScreenOptions(
                isEnabled = isEnabled,
                isInteractive = true,
                appearance = appearance,
                isExpanded = isExpanded
            )
        }

        0 -> evaluate()
        6 -> evaluate()
        24 -> evaluate()
        3 -> (
                GraphInflater(
                    (target as NavigationHost).context,
                    (target as NavigationHost).run { navigators }
                )
                )

        26 -> (target as RouteSpec).run {
            ResolvedRoute((resolver as DefaultRouteResolver).resolve(request))
        }

        // Looks up the saved-state view model under a fixed key string and casts the result to the
        // marker type.
        2 -> (ViewModelLookup((target as x1), ViewModelStoreOwnerImpl(0))
            .fetch(
                ViewModelFactoryMarker::class.java,
                "androidx.lifecycle.internal.SavedStateHandlesVM"
            ) as ViewModelFactoryMarker)

        27 -> (target as LinkActivity).D0
        14 -> runEffect()
        21 -> runEffect()

        25 -> runEffect()
        1 -> runEffect()
        4 -> runEffect()
        15 -> runEffect()
        16 -> runEffect()
        28 -> render()
        22 -> render()

        else -> (target as SignalChannel).offer(Unit)
    }

    /**
     * Kind 0 is true only when both the parent coordinates and the popup content size are
     * non-null. Kind 6 compares the activity's class name with a fixed name. Any other kind, which
     * from invoke means 24, reads a toggle's flag as a Boolean.
     */
    fun evaluate(): Boolean = when (kind) {
        0 -> (target as PopupHostLayout).run {
            parentCoordinates != null && popupContentSize != null
        }

        6 -> "androidx.fragment.app.FragmentActivity" == (target as ActivityCheck).info.className
        else -> (target as ToggleState).flag.value as Boolean
    }

    fun render(): String = when (kind) {
        // Maps each argument name to itself in braces. A pattern with argument id therefore keeps
        // {id} as a literal placeholder instead of a real value.
        22 -> (target as RouteTemplate).run {
            Placeholders.fill(pattern, arguments.map { it.name }.associate {
                it to "{$it}"
            })
        }

        else -> (target as TextValue).resolve()
    }

    /**
     * Builds style parameters keyed by property name. Kind 10 describes a layer, kind 11 a source,
     * and any other kind (12 from invoke) a GeoJSON source.
     */
    fun buildParams(): HashMap<String, Any> = when (kind) {
        10 -> (target as LayerSpec).let { layer ->
            hashMapOf<String, Any>(
                "id" to StyleProperty("id", layer.layerId()),
                "type" to StyleProperty("type", layer.layerType()),
            ).apply {
                // The source entry is added only when the layer has a sourceId, so the map holds
                // two or three entries.
                layer.sourceId?.let {
                    put("source", StyleProperty("source", it))
                }
            }
        }

        11 -> (target as SourceSpec).let { source ->
            hashMapOf<String, Any>(
                "id" to source.sourceId().toValue(),
                "type" to source.sourceType().toValue(),
            )
        }

        else -> (target as GeoJsonSpec).let {
            // The type is fixed to geojson. The target is only cast and never read, so a wrong
            // target type still throws.
            hashMapOf<String, Any>(
                "type" to StyleProperty("type", "geojson"),
            )
        }
    }

    /**
     * Runs a side effect chosen by kind and returns nothing. invoke turns this into Unit for kinds
     * 1, 4, 13 to 16, 21 and 25.
     */
    fun runEffect() {
        when (kind) {
            1 -> (target as ClearableHolder).m = null
            4 -> (target as NavigationState).refresh()
            13 -> (target as AnimatorSet).start()
            14 -> (target as AnimatedView).start()
            15 -> (target as AnimationHost).animatorSet?.cancel()
            16 -> {
                val handle = target as SavedStateHandle
                // If the session is missing or is not a TrackedSession, neither the handle nor the
                // current id changes.
                val session = handle["STRIPE_ANALYTICS_LOCAL_SESSION"] as SessionState?
                // A tracked session gets a fresh id, which also becomes the current one.
                if (session is TrackedSession) {
                    val uuid = UUID.randomUUID()
                    SessionIds.current = uuid
                    handle["STRIPE_ANALYTICS_LOCAL_SESSION"] = TrackedSession(uuid.toString())
                }
            }

            // Closes the sheet with the view model's current state value and the SheetClosed
            // result.
            21 -> (target as FinancialConnectionsSheetActivity).viewModel.let { viewModel ->
                viewModel.closeWithResult(viewModel.stateFlow.value, SheetClosed)
            }

            else -> (target as PendingTask?)?.execute()
        }
    }
}
