/*
 * Turns the reply to a message sent over a Flutter BasicMessageChannel into a Kotlin Result and
 * passes it to the callback given at construction. The reply is sorted by shape. Anything that is
 * not a List becomes a connection error built from the channel name. A List with more than one
 * element becomes a FlutterError, and a shorter List is read as the success value. The caseIndex
 * fixed at construction decides how that success value is read, so one class serves many channel
 * methods, and each branch ends in a single callback call.
 */
package app.interop

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Handles a reply from a Flutter message channel and passes the result to [callback].
 * [caseIndex] picks how a successful reply is read: 0 as a Boolean, 4 as a list of strings, others as Unit.
 */
class ChannelReplyHandler(
  val callback: (Result<Any?>) -> Unit,
  val channelName: String,
  val caseIndex: Int
) : BasicMessageChannel.Reply<Any?> {

    /** A reply with more than one element carries an error as code, message and details. */
    override fun reply(reply: Any?) {
        // caseIndex is matched exactly. Only 0 and 4 deliver a value on success. Every other index
        // resolves to Unit, whether it is 1 to 3, 5 to 26, or anything else, including negatives,
        // through the else branch.
        when (caseIndex) {
            // Case 0 expects a one-element list holding a Boolean; for example, listOf(true)
            // yields Result.success(true).
            0 -> {
            // The is-check tests the shape and also smart-casts reply, so size and indexing work
            // below. A null reply fails it and goes to the connection-error branch.
            if (reply is List<*>) {
                // Errors are detected by length alone. A success reply carries just its value, so
                // two or more elements are taken as code, message and details, whatever they
                // contain.
                if (reply.size > 1) {
                    // For example, listOf("not-found", "No entry", null) gives a FlutterError with
                    // code "not-found", message "No entry" and null details. The code and message
                    // casts are non-null, so a null or non-string in either slot throws instead of
                    // reaching the callback.
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else if (reply[0] == null) {
                    // Case 0's result is non-null, so a one-element list holding null is reported
                    // as a "null-error" FlutterError with empty details rather than as a success.
                    callback(Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", "")))
                } else {
                    // The value is cast, not converted, so a non-Boolean element such as the
                    // string "true" throws a ClassCastException.
                    val output = reply[0] as Boolean
                    callback(Result.success(output))
                }
            } else {
                // channelName is used only here and in the matching connection-error calls of the
                // other cases.
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 1 has no return value. A list of at most one element, including an empty one,
            // yields Result.success(Unit), and any element it holds is ignored, null included.
            1 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    // For example, listOf("x") still gives success(Unit), because the element is
                    // never read.
                    callback(Result.success(Unit))
                }
            } else {
                // A null or non-list reply fails the same way as in case 0.
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 2 is identical to case 1. Each index keeps its own branch, so editing one
            // leaves the others unchanged.
            2 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 3 is identical to case 1: a short list gives Unit, and a longer one gives a
            // FlutterError.
            3 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 4 runs case 0's checks but reads the single element as a list of strings; for
            // example, listOf(listOf("a", "b")) gives success(["a", "b"]).
            4 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else if (reply[0] == null) {
                    callback(Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", "")))
                } else {
                    // Because of generic type erasure, this cast checks only that the element is a
                    // List. Its items are not checked to be strings here, so a wrong item type
                    // surfaces only when the caller reads an item as a String.
                    val output = reply[0] as List<String>
                    // The list is passed on as received, without copying or filtering its items.
                    callback(Result.success(output))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 5 returns to case 1's handling, and every case from here through 26 repeats it.
            5 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 6 matches case 1: it gives success(Unit) or a FlutterError decided by list
            // length.
            6 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 7 matches case 1.
            7 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 8 matches case 1; a reply of listOf(null) is still a success here, unlike in
            // cases 0 and 4.
            8 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            9 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 10 matches case 1.
            10 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            11 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 12 matches case 1.
            12 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            13 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 14 matches case 1.
            14 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            15 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 16 matches case 1.
            16 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            17 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 18 matches case 1.
            18 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            19 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 20 matches case 1.
            20 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            21 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 22 matches case 1.
            22 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            23 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 24 matches case 1.
            24 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            25 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            // Case 26 is the last explicit index and matches case 1.
            26 -> {
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
            else -> {
            // Any index outside 0 to 26 lands here and is handled like the Unit cases, so an
            // unexpected caseIndex never makes the when fail to match.
            if (reply is List<*>) {
                if (reply.size > 1) {
                    callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
                } else {
                    // An unknown index with a short list still reports success(Unit), so a caller
                    // expecting a value would get Unit instead.
                    callback(Result.success(Unit))
                }
            } else {
                // A non-list reply fails with a connection error for unknown indexes too, so every
                // index shares this failure path.
                callback(Result.failure(createConnectionError(channelName)))
            }
            }
        }
    }
}
