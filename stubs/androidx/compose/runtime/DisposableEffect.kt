// Stand-in for Compose's DisposableEffect scope and result.
package androidx.compose.runtime

class DisposableEffectScope

fun interface DisposableEffectResult {
    fun dispose()
}
