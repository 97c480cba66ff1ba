// Stand-in for Compose's interaction source.
package androidx.compose.foundation.interaction

open class MutableInteractionSource
