// Stand-in for Compose's layout direction.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
