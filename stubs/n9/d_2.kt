// Stand-in for a Compose composable (records what it is given) and a dependency builder's check of a required value (H).
package n9

import androidx.compose.ui.Modifier
import cv.UiValue

object d_2 {
    fun i(a: UiValue, b: UiValue, c: UiValue, d: UiValue, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.record("n9.d_2.i", a, b, c, d, modifier, changed, default)

    /** A builder's required value: throws when it was not set. */
    fun H(type: Class<*>, value: Any?) {
        if (value == null) throw IllegalStateException(type.canonicalName + " must be set")
    }
}
