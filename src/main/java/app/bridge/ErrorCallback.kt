package app.bridge

/** Reports the end of a call: a null code is success, else an error with its description. */
interface ErrorCallback {
    fun sendError(code: String?, description: String?)
}
