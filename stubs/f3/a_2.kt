// Stand-in for Compose's host view (a draws its content) and its pooling-container listener.
package f3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class a_2(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    open fun a(c: androidx.compose.runtime.Composer, changed: Int) = c.record("Content", this)
}

fun interface j2_2 {
    fun a()
}
