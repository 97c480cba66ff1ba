// Stand-in for Compose's inspector info: a name and named properties.
package androidx.compose.ui.platform

class InspectorInfo {
    var name: String? = null
    val properties = LinkedHashMap<String, Any?>()
}
