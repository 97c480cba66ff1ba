// Stand-in for the preference library's summary provider.
package rk

interface SummaryProvider {
    fun c(preference: androidx.preference.Preference): CharSequence?
}
