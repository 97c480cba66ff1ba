package app.callbacks

/** Receives the result of an activity that a host started. */
fun interface Callback {
    fun onResult(result: Any?)
}
