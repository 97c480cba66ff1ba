// Stand-in for the Material library's styleable attribute arrays of a text appearance.
package attrs

import android.R.attr

object Styleable {
    @JvmField
    val TEXT_APPEARANCE = intArrayOf(
        attr.textSize, attr.typeface, attr.textStyle, attr.textColor, attr.textColorHint, attr.textColorLink, attr.shadowColor,
        attr.shadowDx, attr.shadowDy, attr.shadowRadius, attr.fontFamily, attr.textFontWeight, attr.fontFamily,
        attr.fontVariationSettings, attr.textAllCaps,
    )

    @JvmField
    val MATERIAL_TEXT_APPEARANCE = intArrayOf(attr.letterSpacing)
}
