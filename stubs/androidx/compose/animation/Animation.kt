// Stand-in for Compose's colour animation and AnimatedVisibility: content shows only while visible.
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

fun <S> Transition<S>.animateColor(transitionSpec: Any? = null, label: String, targetValueByState: (S) -> Color) =
    animate(transitionSpec, label, targetValueByState)

fun AnimatedVisibility(visible: Boolean, content: () -> Unit) {
    currentComposer.record("AnimatedVisibility", visible)
    if (visible) content()
}
