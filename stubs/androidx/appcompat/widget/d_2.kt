// Stand-in for an animator listener bound to the map's camera plugin.
package androidx.appcompat.widget

import android.animation.AnimatorListenerAdapter

class d_2(@JvmField val a: Any?, @JvmField val kind: Int) : AnimatorListenerAdapter()
