// Stand-in for the group bookkeeping that compiled composables share: open and close groups, read a slot, write the key hash, run a layout's content.
package compose.groups

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater

object ComposeGroups {
    /** Opens two groups and reads the next remembered slot. */
    fun startGroupsAndRemembered(c: ComposerImpl, key1: Int, key2: Int): Any? { c.startReplaceableGroup(key1); c.startReplaceableGroup(key2); return c.rememberedValue() }

    /** Closes a group, opens the next and reads its remembered slot. */
    fun endStartAndRemembered(c: ComposerImpl, node: Boolean, key: Int): Any? { c.end(node); c.startReplaceableGroup(key); return c.rememberedValue() }

    fun setKeyHash(hash: Int, c: Any?, value: Int, set: (MutableMap<String, Any?>, Any?) -> Unit) = set((c as ComposerImpl).nodes.last(), value)

    /** Runs a layout's content, then opens the groups that follow it. */
    fun runContentAndStartGroups(changed: Int, content: (Any?, Any?, Any?) -> Any?, scope: SkippableUpdater, c: ComposerImpl, key1: Int, key2: Int) { content(scope, c, changed); c.startReplaceableGroup(key1); c.startReplaceableGroup(key2) }

    /** Runs a layout's content, then opens the group that follows it. */
    fun runContentAndStartGroup(changed: Int, content: Function3<Any?, Any?, Any?, Any?>, updater: Any?, c: ComposerImpl, key: Int) { content(updater, c, changed); c.startReplaceableGroup(key) }

    fun runContentAndStartGroup(updater: ComposerImpl, content: Function3<Any?, Any?, Any?, Any?>, c: ComposerImpl, changed: Int, key: Int) = runContentAndStartGroup(changed, content, SkippableUpdater(updater), c, key)

    /** Closes four groups. */
    fun endGroups(c: ComposerImpl, a: Boolean, b: Boolean, d: Boolean, e: Boolean) { c.end(a); c.end(b); c.end(d); c.end(e) }
}
