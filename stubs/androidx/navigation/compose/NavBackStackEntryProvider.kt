// Stand-in for navigation-compose's owner providers (d: LocalOwnersProvider, f: SaveableStateProvider): record what they are given.
package ic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

object a_2 {
    fun d(entry: Any?, holder: SaveableStateHolder, content: Any?, c: Composer, changed: Int) = c.record("LocalOwnersProvider", entry, holder, content, changed)

    fun f(holder: SaveableStateHolder, content: Any?, c: Composer, changed: Int) = c.record("SaveableStateProvider", holder, content, changed)
}
