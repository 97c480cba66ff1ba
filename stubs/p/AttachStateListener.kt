// Stand-in for a view attach listener.
package p

import android.view.View

open class AttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {}
}
