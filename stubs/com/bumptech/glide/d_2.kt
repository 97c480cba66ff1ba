// Stand-in for a Compose composable that records what it is given (a), and a view helper that adds an attach-state listener (a0).
package com.bumptech.glide

object d_2 {
    fun a(content: Function3<*, *, *, *>, modifier: androidx.compose.ui.Modifier, a: Function1<*, *>, b: Function1<*, *>, c: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("d_2.a", content, modifier, a, b, c, changed, default)

    fun a0(view: android.view.View, listener: android.view.View.OnAttachStateChangeListener) = view.addOnAttachStateChangeListener(listener)
}
