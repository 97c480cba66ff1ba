// Stand-in for Compose's layout node: a map of what was set on it, and the setters that write there.
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        val Constructor: () -> MutableMap<String, Any?> = { HashMap() }
        val SetMeasurePolicy: (MutableMap<String, Any?>, Any?) -> Unit = { node, value -> node["measurePolicy"] = value }
        val SetResolvedCompositionLocals: (MutableMap<String, Any?>, Any?) -> Unit = { node, value -> node["locals"] = value }
        val SetCompositeKeyHash: (MutableMap<String, Any?>, Any?) -> Unit = { node, value -> node["keyHash"] = value }
    }
}
