// Stand-in for Compose's group helpers under an obfuscated name: close a group and read a slot, run a layout's content; and string concatenation.
package io.sentry

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater

object z_2 {
    fun m(a: String?, b: String?) = a + b
    fun l(c: ComposerImpl, node: Boolean, key: Int): Any? { c.end(node); c.startReplaceableGroup(key); return c.rememberedValue() }
    fun v(changed: Int, content: Function3<Any?, Any?, Any?, Any?>, updater: Any?, c: ComposerImpl, key: Int) { content(updater, c, changed); c.startReplaceableGroup(key) }
    fun w(updater: ComposerImpl, content: Function3<Any?, Any?, Any?, Any?>, c: ComposerImpl, changed: Int, key: Int) = v(changed, content, SkippableUpdater(updater), c, key)
}
