// Stand-in for Compose's layout node: a map of what was set on it, and the setters that write there.
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        @JvmField val Constructor: () -> MutableMap<String, Any?> = { LinkedHashMap() }
        @JvmField val SetMeasurePolicy: (MutableMap<String, Any?>, Any?) -> Unit = { node, value -> node["measurePolicy"] = value }
        @JvmField val SetResolvedCompositionLocals: (MutableMap<String, Any?>, Any?) -> Unit = { node, value -> node["locals"] = value }
        @JvmField val SetCompositeKeyHash: (MutableMap<String, Any?>, Any?) -> Unit = { node, value -> node["hash"] = value }
    }
}
