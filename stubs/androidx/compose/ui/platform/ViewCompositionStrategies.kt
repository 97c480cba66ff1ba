// Stand-in for Compose's view composition strategy helper: makes a view's composition now, for the lifecycle; the disposer disposes it.
package androidx.compose.ui.platform

object ViewCompositionStrategies {
    fun installForLifecycle(view: AbstractComposeView, lifecycle: Any?): () -> Unit {
        view.createComposition()
        return { view.disposeComposition() }
    }
}
