// Stand-in for Compose's view host: a plain frame that knows whether its composition is made, and the strategy that installs it.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout

abstract class AbstractComposeView(context: Context) : FrameLayout(context) {
    var composed = false
        private set

    fun createComposition() { composed = true }
    fun disposeComposition() { composed = false }
}

interface ViewCompositionStrategy {
    fun installFor(view: AbstractComposeView): () -> Unit
}

/** The composable's context. */
object LocalContext {
    lateinit var current: Context
}
