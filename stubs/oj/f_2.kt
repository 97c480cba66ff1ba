// Stand-in for Compose's invalid-applier failure.
package oj

object f_2 {
    fun B0(): Nothing = throw IllegalStateException("Invalid applier")
}
