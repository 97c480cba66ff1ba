// Stand-in for the payment UI's theme colours and the composition local that provides them.
package xm

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

typealias Colors = kotlin.jvm.internal.c0_2.Colors<Color>

val LocalColorProvider = staticCompositionLocalOf { Colors(Color(0xFF0000FF), Color(0xFF0080FF), Color(0xFFFFFFFF), Color(0xFFFFCC00)) }
