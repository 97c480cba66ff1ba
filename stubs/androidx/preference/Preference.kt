// Stand-in for the preference library's preference and text preference.
package androidx.preference

import android.content.Context

open class Preference(val context: Context)

class EditTextPreference(context: Context) : Preference(context) {
    var text: String? = null
}
