// Stand-in for Compose composables (crossfade, animated content), the sheet state (s1, holding its value): records what it is given.
package h0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import i1.AnimationSpec
import i1.Transition
import v1.ModalBottomSheetValue

object r_2 {
    fun s1(value: ModalBottomSheetValue?, confirm: Any?, c: Composer, changed: Int, default: Int) = androidx.compose.runtime.mutableStateOf(value ?: ModalBottomSheetValue.Hidden)

    fun a(transition: Transition, modifier: Modifier, spec: AnimationSpec, key: Function1<*, *>, content: Function3<*, *, *, *>, c: Composer, changed: Int, default: Int) =
        c.record("h0.r_2.a", transition, modifier, spec, key, content, changed, default)

    fun b(target: Any?, modifier: Modifier, spec: AnimationSpec, label: String, content: Function3<*, *, *, *>, c: Composer, changed: Int, default: Int) =
        c.record("h0.r_2.b", target, modifier, spec, label, content, changed, default)
}
