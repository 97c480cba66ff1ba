// Stand-in for the payments SDK's request options, request tracker and current session id, and the reflection library's internal error and lazy mode.
package core

import java.util.UUID

data class RequestOptions(val apiKey: String)
class RequestTracker
object SessionIds {
    var current: UUID? = null
}

/** The reflection library's error for a member it cannot resolve. */
class InternalReflectionError(message: String, val kind: Int) : Error(message)
