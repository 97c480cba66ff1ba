// Stand-in for AndroidX lifecycle's view-tree owner lookup: the nearest owner set on the view or a parent.
package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap

private val owners = WeakHashMap<View, LifecycleOwner>()

fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) { owners[this] = owner }

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? =
    owners[this] ?: (parent as? View)?.findViewTreeLifecycleOwner()
