// Stand-in for the bank-link SDK's mapping of a destination's route to its pane.
package panes

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

object PaneMapper {
    fun toPane(destination: navigation.Destination): Pane? = Pane.entries.firstOrNull { it.value == destination.route }
}
