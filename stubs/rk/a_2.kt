// Stand-in for the preference library's summary provider.
package rk

interface a_2 {
    fun c(preference: androidx.preference.Preference): CharSequence?
}
