// Stand-in for Compose's layout direction.
package uiunit

enum class LayoutDirection { Ltr, Rtl }
