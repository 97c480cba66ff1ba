// Stand-in for the country library's country lookup, on the JDK's ISO country list.
package country

import java.util.Locale

sealed class CountryInfo {
    class Country(val code: String, val name: String)

    companion object {
        @JvmField
        val countriesByCode: Map<String, Country> =
            Locale.getISOCountries().associateWith { Country(it, Locale("", it).getDisplayCountry(Locale.ROOT)) }
    }
}

class KnownCountry(val country: CountryInfo.Country) : CountryInfo()

class UnknownCountry(val code: String) : CountryInfo()
