/*
 * Sets progress-bar range semantics on a receiver. `width` is clamped into `units`, so width 1.5
 * with units 0..1 is reported as 1.0, while the range and `semanticsId` are stored unchanged
 * beside it.
 */
package app.compose.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import j3.SemanticsPropertiesKt
import j3.ProgressBarRangeInfo
import j3.SemanticsProperties
import kotlin.jvm.internal.Lambda

class SemanticsSetter(@JvmField val width: Float, @JvmField val units: ClosedFloatingPointRange<Float>, @JvmField val semanticsId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * `width` is coerced into `units` before it is stored in the semantics info.
     */
    override fun invoke(o: Any?): Any? { val u = o as SemanticsPropertyReceiver; val range = units; val info = ProgressBarRangeInfo(width.coerceIn(range), range, semanticsId)
        SemanticsProperties.c.a(u, SemanticsPropertiesKt.delegatedProperties[1], info); return Unit
    }
}
