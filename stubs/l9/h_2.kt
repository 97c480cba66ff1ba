// Stand-in for a Compose composable: records what it is given.
package l9

object h_2 {
    fun e(a: Function1<*, *>, modifier: androidx.compose.ui.Modifier, b: Function1<*, *>, c: Function1<*, *>, d: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("l9.h_2.e", a, modifier, b, c, d, changed, default)
}
