// Stand-in for Compose's snapshot (i_2) and snapshot state observer (z_2): b holds the pending changes, a runs the notification block; a(observer) tells whether changes are pending.
package i2

import java.util.concurrent.atomic.AtomicReference

class i_2

class z_2(@JvmField val a: (() -> Unit) -> Any?) {
    @JvmField val b = AtomicReference<Any?>()

    companion object {
        fun a(o: z_2) = o.b.get() != null
    }
}
