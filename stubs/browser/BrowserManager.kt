// Stand-in for the SDK's browser helper: a view intent for a link.
package browser

class BrowserManager(@JvmField val application: android.app.Application) {
    fun browserIntent(uri: android.net.Uri) = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
}
