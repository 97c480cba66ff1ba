// Stand-in for a Compose composable (records what it is given) and coroutine helpers.
package l9

import androidx.compose.ui.Modifier

object h_2 {
    /** Rethrows a failure handed to a resumed coroutine. */
    fun Y(result: Any?) { if (result is Throwable) throw result }

    /** Runs [block] as a nested scope would, in the caller's continuation. */
    fun A(block: (Any?, Any?) -> Any?, c: Any?): Any? = block(null, c)

    fun i(context: kotlin.coroutines.CoroutineContext) = kotlinx.coroutines.CoroutineScope(context)

    fun e(a: Function1<*, *>, modifier: Modifier, b: Function1<*, *>, c: Function1<*, *>, d: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("l9.h_2.e", a, modifier, b, c, d, changed, default)
}
