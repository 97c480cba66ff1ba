// Stand-in for Compose's group helpers: open groups and read a slot, write the key hash, close groups.
package g0

import z1.z_2

object r0_2 {
    fun C(c: z_2, key1: Int, key2: Int): Any? { c.b0(key1); c.b0(key2); return c.E() }
    fun K(hash: Int, c: Any?, value: Int, set: (MutableMap<String, Any?>, Any?) -> Unit) = set((c as z_2).nodes.last(), value)
    fun N(c: z_2, a: Boolean, b: Boolean, d: Boolean, e: Boolean) { c.t(a); c.t(b); c.t(d); c.t(e) }
}
