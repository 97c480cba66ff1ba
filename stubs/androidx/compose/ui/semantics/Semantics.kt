// Stand-in for Compose's semantics: keys and the receiver that properties are set on.
package androidx.compose.ui.semantics

class SemanticsPropertyKey<T>(val name: String)

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}
