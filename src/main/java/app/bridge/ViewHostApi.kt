package app.bridge

/** The host API that sets a view's options and bounds, by the view's identifier. */
interface ViewHostApi {
    fun setOptions(identifier: Long?, options: ViewOptions?)
    fun setBounds(identifier: Long?, left: Long?, top: Long?, right: Long?)
    fun applyOptions(identifier: Long?, options: ViewOptions?, flags: Long?)
}
