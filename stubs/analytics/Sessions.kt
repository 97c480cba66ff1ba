// Stand-in for the SDK's analytics session states, a tracked one known by its id.
package analytics

open class SessionState
class TrackedSession(val id: String) : SessionState()
