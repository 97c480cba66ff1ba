/*
 * Captures every argument of one Image call and repeats that call each time it is invoked with a
 * Composer as its first argument.
 */
package app.compose.layout

import androidx.compose.foundation.ImageKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.painter.Painter

class ImageContent(
    val painter: Painter,
    val contentDescription: String?,
    val alignment: Modifier,
    val contentScale: Alignment,
    val modifier: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val changed: Int,
    val flags: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Fields go in declaration order, so each fills the Image parameter matching its type. p0
        // must be a Composer, p1 is ignored, and the captured changed mask gets its lowest bit set
        // before updateChangedFlags.
        ImageKt.Image(
            painter,
            contentDescription,
            alignment,
            contentScale,
            modifier,
            alpha,
            colorFilter,
            p0 as Composer,
            updateChangedFlags(changed or 1),
            flags
        )
        return Unit
    }
}
