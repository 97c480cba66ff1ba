package app.events

/** Told when the user cancels the session. */
fun interface CancelListener {
    fun onCancel()
}
