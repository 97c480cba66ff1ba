// Stand-in for Compose's magnifier animation: its spec, the Offset converter and threshold, and the effect that animates to the target.
package u1

import androidx.compose.ui.geometry.Offset

object p_2 {
    @JvmField val a = Any()
    @JvmField val b = Any()
    @JvmField val c = Offset.pack(0.01f, 0.01f)
}

class o_2(@JvmField val target: Any?, @JvmField val animatable: Any?, @JvmField val completion: Any?)
