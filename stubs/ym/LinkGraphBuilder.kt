// Stand-in for the Link navigation graph's builder block.
package ym

import androidx.navigation.NavGraphBuilder

object LinkGraphBuilder {
    @JvmField val c: (NavGraphBuilder) -> Unit = {}
}
