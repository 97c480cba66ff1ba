/*
 * View model of a session screen that holds its args and injected collaborators. handleContinue
 * and handleCancel each build a HandlerReference with index 0 or 1 and invoke it at once.
 */
package ui.session

import androidx.lifecycle.ViewModel
import app.events.Analytics
import app.events.CancelListener
import data.flow.FlowRepository
import data.flow.Navigator
import data.panes.PaneMapper
import data.payment.PaymentConfig
import data.session.SessionStore

/** The view model of a session screen; the host sets [cancelListener]. */
class SessionViewModel(
    val args: SessionArgs,
    val flowRepository: FlowRepository,
    val sessionStore: SessionStore,
    val analytics: Analytics,
    val paneMapper: PaneMapper,
    val navigator: Navigator,
    val paymentConfig: PaymentConfig,
) : ViewModel() {
    var cancelListener: CancelListener? = null

    /**
     * Builds a new HandlerReference on every call, tagged 0.
     */
    fun handleContinue() = HandlerReference(this, 0).invoke()

    fun handleCancel() = HandlerReference(this, 1).invoke()
}
