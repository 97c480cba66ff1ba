// Stand-in for a button composable: records what it is given.
package vm

import androidx.compose.runtime.Composer

object e_2 {
    fun a(onClick: Any?, modifier: Any?, a: Any?, b: Any?, enabled: Boolean, loading: Boolean, content: Any?, c: Composer, changed: Int, default: Int) =
        c.record("Button", onClick, modifier, enabled, loading, content, changed, default)
}
