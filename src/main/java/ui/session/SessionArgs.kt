package ui.session

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import paymentsheet.flow.FlowMode

/** The pane a session screen opens on, and how its flow runs. */
data class SessionArgs(val pane: Pane, val mode: FlowMode)
