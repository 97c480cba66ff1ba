// Stand-in for a route formatter: each whole word that is a key is replaced by its value.
package format

object Placeholders {
    fun fill(pattern: String, values: Map<String, String>) =
        Regex("\\w+").replace(pattern) { values[it.value] ?: it.value }
}
