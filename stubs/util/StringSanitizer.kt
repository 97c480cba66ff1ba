// Stand-in for the crash SDK's string sanitizer: trims a value and cuts it to a length.
package util

object StringSanitizer {
    fun sanitize(maxLength: Int, value: String?): String? {
        val trimmed = value?.trim() ?: return null
        return if (trimmed.length > maxLength) trimmed.substring(0, maxLength) else trimmed
    }
}
