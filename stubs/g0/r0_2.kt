// Stand-in for Compose's group helpers: open groups and read a slot, write the key hash, set the modifier (J), close groups.
package g0

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater

object r0_2 {
    fun C(c: ComposerImpl, key1: Int, key2: Int): Any? { c.startReplaceableGroup(key1); c.startReplaceableGroup(key2); return c.rememberedValue() }
    fun K(hash: Int, c: Any?, value: Int, set: (MutableMap<String, Any?>, Any?) -> Unit) = set((c as ComposerImpl).nodes.last(), value)
    fun J(changed: Int, content: (Any?, Any?, Any?) -> Any?, scope: SkippableUpdater, c: ComposerImpl, key1: Int, key2: Int) { content(scope, c, changed); c.startReplaceableGroup(key1); c.startReplaceableGroup(key2) }
    fun N(c: ComposerImpl, a: Boolean, b: Boolean, d: Boolean, e: Boolean) { c.end(a); c.end(b); c.end(d); c.end(e) }
}
