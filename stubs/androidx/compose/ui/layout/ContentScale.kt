// Stand-in for Compose's content scale, passed on as a type.
package androidx.compose.ui.layout

open class ContentScale
