// Stand-in for a map style source description.
package sources

class SourceSpec(private val id: String, private val type: String) {
    fun sourceId() = id
    fun sourceType() = type
}
