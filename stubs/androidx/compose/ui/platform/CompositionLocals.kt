// Stand-in for Compose's platform composition locals: the host view and the density.
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalDensity = staticCompositionLocalOf { Density(1f) }
