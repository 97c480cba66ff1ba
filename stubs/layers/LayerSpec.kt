// Stand-in for a map style layer description.
package layers

class LayerSpec(private val id: String, private val type: String, val sourceId: String?) {
    fun layerId() = id
    fun layerType() = type
}
