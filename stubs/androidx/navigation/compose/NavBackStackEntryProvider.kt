// Stand-in for navigation-compose's owner providers (LocalOwnersProvider, SaveableStateProvider): record what they are given.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

fun LocalOwnersProvider(entry: Any?, holder: SaveableStateHolder, content: Any?, c: Composer, changed: Int) = c.record("LocalOwnersProvider", entry, holder, content, changed)

fun SaveableStateProvider(holder: SaveableStateHolder, content: Any?, c: Composer, changed: Int) = c.record("SaveableStateProvider", holder, content, changed)
