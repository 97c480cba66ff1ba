// Stand-in for the payments SDK's country: its code (a, the text in a.a) and name (b).
package qk

data class Country(@JvmField val a: Code, @JvmField val b: String) {
    data class Code(@JvmField val a: String)
}
