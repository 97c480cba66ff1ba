package unnamed

object Results {
    /** Throws the failure that a coroutine was resumed with; any other result passes. */
    @JvmStatic fun throwOnFailure(result: Any?) { (result as? Result<*>)?.getOrThrow() }
}
