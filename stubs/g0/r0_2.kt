// Stand-in for Compose's group helpers: open groups and read a slot, write the key hash, set the modifier (J), close groups.
package g0

import z1.z_2

object r0_2 {
    fun C(c: z_2, key1: Int, key2: Int): Any? { c.b0(key1); c.b0(key2); return c.E() }
    fun K(hash: Int, c: Any?, value: Int, set: (MutableMap<String, Any?>, Any?) -> Unit) = set((c as z_2).nodes.last(), value)
    fun J(changed: Int, content: (Any?, Any?, Any?) -> Any?, scope: z1.q2_2, c: z_2, key1: Int, key2: Int) { content(scope, c, changed); c.b0(key1); c.b0(key2) }
    fun N(c: z_2, a: Boolean, b: Boolean, d: Boolean, e: Boolean) { c.t(a); c.t(b); c.t(d); c.t(e) }
}
