package app.country

/** A country in the country picker, by its ISO code. */
data class CountryChoice(val code: String)
