// Stand-in for the map renderer's logo plugin.
package logo

class LogoPlugin(@JvmField val context: android.content.Context)
