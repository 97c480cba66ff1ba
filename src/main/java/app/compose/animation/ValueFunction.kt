/*
 * Kind 0 is an equality test against the captured value; any other kind ignores its argument and
 * returns that value.
 */
package app.compose.animation

import kotlin.jvm.internal.Lambda

class ValueFunction(@JvmField val value: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> p1 == value
            1 -> value
            else -> value
        }
    }
}
