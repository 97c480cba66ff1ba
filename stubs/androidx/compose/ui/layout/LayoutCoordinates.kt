// Stand-in for Compose's layout coordinates: the packed size.
package androidx.compose.ui.layout

class LayoutCoordinates(@JvmField val size: Long)
