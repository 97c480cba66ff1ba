// Stand-in for Compose's painter, passed on as a type.
package androidx.compose.ui.graphics.painter

class Painter
