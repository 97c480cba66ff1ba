// Stand-in for the bank-link SDK's manifest parser: the pane named in the extras.
package data.manifest

import android.os.Bundle
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

object ManifestParser {
    @JvmStatic
    fun parsePane(extras: Bundle): Pane? = Pane.entries.firstOrNull { it.value == extras.getString("pane") }
}
