// Stand-in for Compose's SubcomposeLayout composable: records what it is given.
package androidx.compose.ui.layout

object a_2 {
    fun c(state: c3.f1_2, modifier: androidx.compose.ui.Modifier, policy: Function2<*, *, *>, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        c.record("SubcomposeLayout", state, modifier, policy, changed, default)
}
