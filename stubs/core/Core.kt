// Stand-in for the payments SDK's request options, request tracker and current session id.
package core

import java.util.UUID

data class RequestOptions(val apiKey: String)
class RequestTracker
object SessionIds {
    var current: UUID? = null
}
