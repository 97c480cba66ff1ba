package app.compose.layout

import kotlin.jvm.internal.Lambda

/**
 * Resizes the held sizes only when the reported size differs from the cached one.
 */
class SizeChangeHandler(@JvmField val sizeState: j_2) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val packed = (o as x3.i_2).a
        // The comparison must run before `sizeState.o` is overwritten on the next line.
        val cachedInt = i0.h_2.X(packed); val oldIntSize = o2.f_2.a(cachedInt, sizeState.o)
        sizeState.o = i0.h_2.X(packed)
        // The width is the high 32 bits; e.g. packed = (1080L shl 32) or 1920 gives width 1080.
        if (!oldIntSize) { val width = (packed shr 32).toInt(); val height = x3.i_2.b(packed)
            // The sizes for e, f, j and k get width and height swapped.
            sizeState.c.setSize(width, height); sizeState.d.setSize(width, height); sizeState.e.setSize(height, width); sizeState.f.setSize(height, width); sizeState.h.setSize(width, height)
            sizeState.i.setSize(width, height); sizeState.j.setSize(height, width); sizeState.k.setSize(height, width) }
        // i() and e() run only after every size has been updated.
        if (!oldIntSize) { sizeState.i(); sizeState.e() }
        return Unit
    }
}
