// Stand-in for Compose's invalid-applier failure and a text's digits (f0).
package oj

object f_2 {
    fun B0(): Nothing = throw IllegalStateException("Invalid applier")

    /** The digits of [text]. */
    fun f0(text: String): String = text.filter { it.isDigit() }
}
