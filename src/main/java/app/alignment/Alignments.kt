// Compose's horizontal alignments under the readable name that the sheet code uses.
package app.alignment

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val start = Alignment()
}
