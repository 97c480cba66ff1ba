// Stand-in for Material's ripple theme and the composition local that provides it.
package androidx.compose.material.ripple

import androidx.compose.runtime.staticCompositionLocalOf

interface RippleTheme

val LocalRippleTheme = staticCompositionLocalOf<RippleTheme?> { null }
