// Stand-in for Compose's layout node: a map of what its setters were given.
package e3

interface v0_2

object g_2 {
    @JvmField val b: () -> MutableMap<String, Any?> = { LinkedHashMap() }
    @JvmField val d = set("locals")
    @JvmField val e = set("measurePolicy")
    @JvmField val f = set("hash")

    private fun set(key: String): (MutableMap<String, Any?>, Any?) -> Unit = { node, value -> node[key] = value }
}
