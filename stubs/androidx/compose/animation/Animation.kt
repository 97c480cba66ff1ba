// Stand-in for Compose's colour animation, AnimatedVisibility (content shows only while visible), and AnimatedContent and Crossfade (they record what they are given).
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

fun <S> Transition<S>.animateColor(transitionSpec: Any? = null, label: String, targetValueByState: (S) -> Color) =
    animate(transitionSpec, label, targetValueByState)

fun AnimatedVisibility(visible: Boolean, content: () -> Unit) {
    currentComposer.record("AnimatedVisibility", visible)
    // Unlike Compose's AnimatedVisibility, this drops the content at once when visible is false,
    // and no exit animation runs.
    if (visible) content()
}

fun AnimatedContent(transition: i1.Transition, modifier: androidx.compose.ui.Modifier, spec: i1.AnimationSpec, key: Function1<*, *>, content: Function3<*, *, *, *>, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    c.record("AnimatedContent", transition, modifier, spec, key, content, changed, default)

fun Crossfade(target: Any?, modifier: androidx.compose.ui.Modifier, spec: i1.AnimationSpec, label: String, content: Function3<*, *, *, *>, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    c.record("Crossfade", target, modifier, spec, label, content, changed, default)
