// Stand-in for Material's text-appearance font callback: onFontRetrieved on a typeface, onFontRetrievalFailed on a failure reason.
package com.google.android.material.resources

import android.graphics.Typeface

abstract class TextAppearanceFontCallback {
    abstract fun onFontRetrieved(typeface: Typeface?, synchronous: Boolean)

    abstract fun onFontRetrievalFailed(reason: Int)
}
