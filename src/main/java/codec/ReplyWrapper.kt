package codec

import app.interop.FlutterError

/** Builds the error reply of the channel protocol: code, message and details. */
object ReplyWrapper {
    @JvmStatic
    fun wrapError(e: Throwable): ArrayList<Any?> =
        if (e is FlutterError) arrayListOf(e.code, e.message, e.details)
        else arrayListOf(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${e.stackTraceToString()}")
}
