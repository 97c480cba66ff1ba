// Stand-in for Compose's composer: records the groups that are started, with their nesting depth.
package compose.core

class Composer {
    @JvmField val groups = mutableListOf<String>()
    private var depth = 0

    fun startGroup(name: String) {
        groups.add("  ".repeat(depth++) + name)
    }

    fun endGroup() {
        depth--
    }
}
