// Stand-in for a Compose composable: records what it is given.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import i1.TransitionState
import j1.UiOption

object SheetContent {
    fun a(value: TransitionState, state: androidx.compose.runtime.MutableState<*>, option: UiOption, modifier: Modifier, content: Function3<*, *, *, *>, c: Composer, changed: Int, default: Int) =
        c.record("SheetContent.a", value, state, option, modifier, content, changed, default)
}
