// Stand-in for Compose's runtime error.
package s1

object ComposeRuntimeError {
    fun l(message: String): Nothing = throw IllegalStateException(message)
}
