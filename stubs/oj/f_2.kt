// Stand-in for UI helpers: a text's digits (f0) and the loading overlay (W).
package oj

import androidx.compose.runtime.Composer

object f_2 {
    fun W(c: Composer, changed: Int) = c.record("LoadingOverlay")

    /** The digits of [text]. */
    fun f0(text: String): String = text.filter { it.isDigit() }
}
