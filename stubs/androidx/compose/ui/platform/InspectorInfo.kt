// Stand-in for Compose's inspector info: a name and named properties, also under their obfuscated names (f3.o1_2: a, c.b).
package androidx.compose.ui.platform

class InspectorInfo {
    var name: String? = null
    val properties = Properties()
    var a by this::name
    val c get() = properties
}

class Properties : LinkedHashMap<String, Any?>() {
    fun b(value: Any?, name: String) { put(name, value) }
}
