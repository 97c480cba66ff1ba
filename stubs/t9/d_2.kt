// Stand-in for a Compose composable: records what it is given.
package t9

import androidx.compose.runtime.Composer

object d_2 {
    fun f(content: Function2<*, *, *>, text: String, otherText: String, first: Pair<*, *>, second: Pair<*, *>, c: Composer, changed: Int, default: Int) =
        c.record("t9.d_2.f", content, text, otherText, first, second, changed, default)
}
