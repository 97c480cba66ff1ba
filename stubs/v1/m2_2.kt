// Stand-in for a Compose composable: records what it is given.
package v1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import i1.TransitionState

object m2_2 {
    fun a(value: TransitionState, state: androidx.compose.runtime.MutableState<*>, option: j1.p2_2, modifier: Modifier, content: Function3<*, *, *, *>, c: Composer, changed: Int, default: Int) =
        c.record("v1.m2_2.a", value, state, option, modifier, content, changed, default)
}
