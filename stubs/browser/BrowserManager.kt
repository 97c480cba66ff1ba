// Stand-in for the SDK's browser helper.
package browser

class BrowserManager(@JvmField val application: android.app.Application)
