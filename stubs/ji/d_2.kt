// Stand-in for the map's camera animators, one type for each camera option.
package ji

import android.animation.ValueAnimator
import ii.l_2

abstract class d_2(private val type: l_2) : ValueAnimator() {
    fun k() = type
}

class f_2 : d_2(l_2.CENTER)
class i_2 : d_2(l_2.ZOOM)
class a_2 : d_2(l_2.ANCHOR)
class g_2 : d_2(l_2.PADDING)
class e_2 : d_2(l_2.BEARING)
class h_2 : d_2(l_2.PITCH)
