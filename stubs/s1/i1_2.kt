// Stand-in for Compose's runtime error.
package s1

object i1_2 {
    fun l(message: String): Nothing = throw IllegalStateException(message)
}
