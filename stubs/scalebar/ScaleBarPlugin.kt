// Stand-in for the map renderer's scale-bar plugin.
package scalebar

class ScaleBarPlugin(@JvmField val context: android.content.Context)
