// Stand-in for the payments SDK's country flag: the regional-indicator pair of a two-letter code.
package t9

object CountryFlags {
    fun g(code: String): String =
        code.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
