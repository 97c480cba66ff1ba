package app.text

import android.content.res.Resources
import androidx.annotation.StringRes

/** A string resource and its format arguments, read when shown. */
class TextSource(@StringRes val id: Int, vararg val args: Any) {
    fun resolve(resources: Resources): String = resources.getString(id, *args)
}
