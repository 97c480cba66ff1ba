// Stand-in for the plug-in binding that hands out the app's context.
package u

class PluginBinding(private val context: android.content.Context) {
    fun n() = context
}
