// Stand-in for Compose's keyboard action.
package androidx.compose.ui.text.input

enum class ImeAction { Default, Next, Done }
