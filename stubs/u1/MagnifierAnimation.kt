// Stand-in for Compose's magnifier animation: its spec, the Offset converter and threshold, and the effect that animates to the target.
package u1

import androidx.compose.ui.geometry.Offset

object MagnifierAnimation {
    @JvmField val MagnifierSpringSpec = Any()
    @JvmField val OffsetToVector = Any()
    @JvmField val OffsetDisplacementThreshold = Offset.pack(0.01f, 0.01f)
}

class MagnifierEffect(@JvmField val target: Any?, @JvmField val animatable: Any?, @JvmField val completion: Any?)
