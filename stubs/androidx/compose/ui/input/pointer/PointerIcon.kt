// Stand-in for Compose's pointer icon.
package androidx.compose.ui.input.pointer

interface PointerIcon
