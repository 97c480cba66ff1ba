package app.bridge

/** Receives the end of a call: null on success, else the error. */
interface ResultHandler {
    fun complete(error: ErrorInfo?)
}
