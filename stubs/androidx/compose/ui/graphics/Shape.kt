// Stand-in for Compose's shape, passed on as a type.
package androidx.compose.ui.graphics

class Shape
