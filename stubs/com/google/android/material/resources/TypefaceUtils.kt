// Stand-in for Material's typeface utilities: the typeface with the configuration's font weight adjustment applied.
package com.google.android.material.resources

import android.content.res.Configuration
import android.graphics.Typeface

object TypefaceUtils {
    /** The adjusted typeface, or null when there is no typeface or no adjustment. */
    @JvmStatic
    fun maybeCopyWithFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
        val adjustment = configuration.fontWeightAdjustment
        if (typeface == null || adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null
        }
        return Typeface.create(typeface, (typeface.weight + adjustment).coerceIn(1, 1000), typeface.isItalic)
    }
}
