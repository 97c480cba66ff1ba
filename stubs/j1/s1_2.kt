// Stand-in for a Compose semantics key holder.
package j1

import androidx.compose.ui.semantics.SemanticsPropertyKey

object s1_2 {
    @JvmField val a = SemanticsPropertyKey<Any?>("s1_2.a")
}
