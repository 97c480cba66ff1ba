// Stand-in for the Kotlin runtime's coroutine helpers as compiled code calls them.
package coroutines

object Coroutines {
    /** Rethrows a failure handed to a resumed coroutine. */
    fun throwOnFailure(result: Any?) { if (result is Throwable) throw result }

    /** Runs [block] as a nested scope would, in the caller's continuation. */
    fun coroutineScope(block: (Any?, Any?) -> Any?, c: Any?): Any? = block(null, c)
}
