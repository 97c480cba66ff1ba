// Stand-in for the bank-link SDK's session manifest and its panes.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    enum class Pane(val value: String) { CONSENT("consent"), INSTITUTION_PICKER("institution_picker"), SUCCESS("success") }
}
