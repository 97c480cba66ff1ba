// Stand-in for Compose's Modifier under its obfuscated names; k2.c_2 is an alignment.
package k2

import androidx.compose.ui.Modifier

typealias l_2 = Modifier

object i_2 {
    @JvmField val c: Modifier = Modifier
}

open class c_2
