package app.bridge

import android.view.View

/** The host API that sets a view's options and bounds, by the view's identifier. */
interface ViewHostApi {
    fun setOptions(identifier: Long?, options: ViewOptions?)
    fun setBounds(identifier: Long?, left: Long?, top: Long?, right: Long?)
    fun applyOptions(identifier: Long?, options: ViewOptions?, visibility: Long?)
}

/** The view host API on the launcher's instances: the view stored under each identifier takes the options and edges given. */
class ViewHost(private val instances: InstanceManager) : ViewHostApi {
    private fun view(identifier: Long?) = instances.getInstance(identifier!!) as View

    override fun setOptions(identifier: Long?, options: ViewOptions?) {
        val view = view(identifier)
        if (options == null) return
        view.alpha = options.alpha.toFloat()
        view.isEnabled = options.enabled
    }

    override fun setBounds(identifier: Long?, left: Long?, top: Long?, right: Long?) {
        val view = view(identifier)
        view.left = left!!.toInt()
        view.top = top!!.toInt()
        view.right = right!!.toInt()
    }

    override fun applyOptions(identifier: Long?, options: ViewOptions?, visibility: Long?) {
        setOptions(identifier, options)
        view(identifier).visibility = visibility!!.toInt()
    }
}
