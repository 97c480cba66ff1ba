package app.compose.layout

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/**
 * Resizes the held sizes only when the reported size differs from the cached one.
 */
class SizeChangeHandler(@JvmField val sizeState: SizeState) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val packed = (o as IntSize).packedValue
        // The comparison must run before `sizeState.lastSize` is overwritten on the next line.
        val cachedInt = IntSize.toSize(packed); val oldIntSize = androidx.compose.ui.geometry.Size.areEqual(cachedInt, sizeState.lastSize)
        sizeState.lastSize = IntSize.toSize(packed)
        // The width is the high 32 bits; e.g. packed = (1080L shl 32) or 1920 gives width 1080.
        if (!oldIntSize) { val width = (packed shr 32).toInt(); val height = IntSize.heightOf(packed)
            // The sizes for e, f, j and k get width and height swapped.
            sizeState.c.setSize(width, height); sizeState.d.setSize(width, height); sizeState.e.setSize(height, width); sizeState.f.setSize(height, width); sizeState.h.setSize(width, height)
            sizeState.i.setSize(width, height); sizeState.j.setSize(height, width); sizeState.k.setSize(height, width) }
        // remeasure() and invalidate() run only after every size has been updated.
        if (!oldIntSize) { sizeState.remeasure(); sizeState.invalidate() }
        return Unit
    }
}
