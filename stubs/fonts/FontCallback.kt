// Stand-in for the core library's font-load callback.
package fonts

import android.graphics.Typeface

abstract class FontCallback {
    abstract fun loaded(typeface: Typeface)

    abstract fun failed(reason: Int)

    /** Reports a failure that happened before any load was started. */
    fun t(reason: Int) = failed(reason)
}
