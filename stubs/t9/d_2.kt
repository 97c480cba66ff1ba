// Stand-in for Compose effects and a composable: runs a DisposableEffect at once and records what it is given.
package t9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope

object d_2 {
    fun C(c: Any?): kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
    fun k(key: Any?, block: Any?, c: Composer) = c.record("LaunchedEffect", key, block)

    fun e(key: Any?, effect: Function1<DisposableEffectScope, Any?>, c: Composer) = c.record("DisposableEffect", key, effect(DisposableEffectScope()))

    fun f(content: Function2<*, *, *>, text: String, otherText: String, first: Pair<*, *>, second: Pair<*, *>, c: Composer, changed: Int, default: Int) =
        c.record("t9.d_2.f", content, text, otherText, first, second, changed, default)
}
