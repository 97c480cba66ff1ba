// Stand-in for the Material library's resource helpers.
package resources

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray

object ResourceUtils {
    /** The colour list at [index], or null when the attribute is unset. */
    @JvmStatic
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        if (attributes.hasValue(index)) attributes.getColorStateList(index) else null
}
