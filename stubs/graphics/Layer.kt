// Stand-ins for Compose's graphics layer scope, transform origin, colours, shadow and selection path.
package graphics

import android.graphics.Path

class LayerScope {
    var alpha = 1.0f
    var scaleX = 1.0f
    var scaleY = 1.0f
    var transformOrigin = 0L
}

class Origin(val packed: Long)

object Colors {
    const val UNSPECIFIED = 0L
}

class ShadowSpec {
    companion object {
        @JvmField val NONE = ShadowSpec()
    }
}

class PathWrapper(val path: Path) {
    val rect = android.graphics.RectF()
}
