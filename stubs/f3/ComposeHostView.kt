// Stand-in for Compose's host view (Content draws its content) and its pooling-container listener.
package f3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ComposeHostView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    open fun Content(c: androidx.compose.runtime.Composer, changed: Int) = c.record("Content", this)
}

fun interface PoolingContainerListener {
    fun onRelease()
}
