/*
 * Factory callback that builds a SessionViewModel. It reads the pane from the extras bundle and
 * pairs it with FlowMode.Default as SessionArgs. It then pulls six dependencies from the
 * component's providers and passes all of them to the constructor. The InitializerScope argument
 * is only type-checked.
 */
package ui.session

import android.os.Bundle
import app.events.Analytics
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import data.flow.FlowRepository
import data.flow.Navigator
import data.manifest.ManifestParser
import data.panes.PaneMapper
import data.payment.PaymentConfig
import data.session.SessionStore
import di.component.ComponentHolder
import kotlin.jvm.internal.Lambda
import lifecycle.factory.InitializerScope
import paymentsheet.flow.FlowMode

class ViewModelInitializer(val args: ComponentHolder, val extras: Bundle) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        o as InitializerScope
        // componentProvider.value is cast to SessionComponent, so a component of another type
        // throws ClassCastException.
        val component = args.componentProvider.value as SessionComponent
        // The !! throws NullPointerException when parsePane returns null, and no view model is
        // created.
        val pane: Pane = ManifestParser.parsePane(this.extras)!!
        val mode = FlowMode.Default
        val sessionArgs = SessionArgs(pane, mode)
        val providers = component.providers
        // Each get() is cast to its concrete type, so a mismatched binding fails here before
        // SessionViewModel is constructed.
        val flowRepository = providers.flowRepository.get() as FlowRepository
        val sessionStore = providers.sessionStore.get() as SessionStore
        val analytics = providers.analytics.get() as Analytics
        val paneMapper = providers.paneMapper.get() as PaneMapper
        val navigator = providers.navigator.get() as Navigator
        val paymentConfig = providers.paymentConfig.get() as PaymentConfig
        return SessionViewModel(sessionArgs, flowRepository, sessionStore, analytics, paneMapper, navigator, paymentConfig)
    }
}
