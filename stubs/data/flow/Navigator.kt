// Stand-in for the bank-link SDK's navigator: keeps the panes the flow was moved on from.
package data.flow

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

class Navigator {
    @JvmField val movedFrom = mutableListOf<Pane>()

    fun navigateFrom(pane: Pane) {
        movedFrom.add(pane)
    }
}
