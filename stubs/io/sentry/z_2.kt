// Stand-in for Compose's group helpers under an obfuscated name: close a group and read a slot, run a layout's content; and string concatenation.
package io.sentry

import z1.z_2

object z_2 {
    fun m(a: String?, b: String?) = a + b
    fun l(c: z_2, node: Boolean, key: Int): Any? { c.t(node); c.b0(key); return c.E() }
    fun v(changed: Int, content: Function3<Any?, Any?, Any?, Any?>, updater: Any?, c: z_2, key: Int) { content(updater, c, changed); c.b0(key) }
    fun w(updater: z_2, content: Function3<Any?, Any?, Any?, Any?>, c: z_2, changed: Int, key: Int) = v(changed, content, z1.q2_2(updater), c, key)
}
