// Stand-in for the Kotlin metadata reader's simple (bound) type.
package types

data class Bound(val name: String) {
    override fun toString() = name
}
