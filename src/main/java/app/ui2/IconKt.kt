package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An icon: hands its painter, description, modifier and tint to the composer. */
object IconKt {
    fun Icon(painter: Any?, description: String?, modifier: Modifier, tint: Long, c: Composer, changed: Int, default: Int) =
        c.record("Icon", painter, description, modifier, tint, changed, default)
}
