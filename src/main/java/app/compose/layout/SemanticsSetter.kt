package app.compose.layout

import j3.f_2
import j3.p_2
import j3.r_2
import j3.u_2
import kotlin.jvm.internal.Lambda

class SemanticsSetter(@JvmField val width: Float, @JvmField val units: ClosedFloatingPointRange<Float>, @JvmField val semanticsId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * `width` is coerced into `units` before it is stored in the semantics info.
     */
    override fun invoke(o: Any?): Any? { val u = o as u_2; val range = units; val info = f_2(width.coerceIn(range), range, semanticsId)
        p_2.c.a(u, r_2.a[1], info); return Unit
    }
}
