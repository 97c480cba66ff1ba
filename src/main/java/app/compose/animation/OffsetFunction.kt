package app.compose.animation

import kotlin.jvm.internal.Lambda

/**
 * Gives the holder's offset for a target state and the full size that it was built with.
 */
class OffsetFunction(@JvmField val holder: StateHolder, @JvmField val size: Long, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = holder.offsetOf(p1, size)
}
