// Stand-in for the obfuscated Kotlin helpers: g a progress indicator that records what it is given.
package r9

import androidx.compose.ui.Modifier

object l_2 {
    fun g(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        c.record("CircularProgressIndicator", modifier, color, strokeWidth, trackColor, cap, changed, default)
}
