package app.compose.animation

import androidx.compose.runtime.Composer
import cm.PaneContent
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item content (scope, composer, changed flags) chosen by kind: kind 8 draws the
 * captured pane content.
 */
class MultiLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (captured as PaneContent).a(p2 as Composer)
        return Unit
    }
}
