package app.interop

/** An error that the Dart side reports, or that is reported to it: a code, a message and details. */
class FlutterError(val code: String, override val message: String?, val details: Any?) : Throwable(message)

/** The error a call reports when its channel could not be reached. */
fun createConnectionError(channelName: String) =
    FlutterError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
