// Stand-in for Compose's alignments.
package v9

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val x_3 = Alignment()
    @JvmField val q0 = Alignment()
    @JvmField val e = Alignment()
}
