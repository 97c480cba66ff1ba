// Stand-in for an animator listener bound to the map's camera plugin.
package ii

import android.animation.AnimatorListenerAdapter

class CameraAnimatorListener(@JvmField val a: Any?, @JvmField val kind: Int) : AnimatorListenerAdapter()
