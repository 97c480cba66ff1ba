// Stand-in for a payment sheet state whose flag c shows the loading overlay.
package cp

class LoadingOverlayState(@JvmField val c: Boolean)
