// Stand-in for Compose's Path() factory: a new empty path.
package androidx.compose.ui.graphics

fun Path() = graphics.PathWrapper(android.graphics.Path())
