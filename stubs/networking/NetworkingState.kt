// Stand-in for the networking screen's state.
package networking

data class NetworkingState(val pendingError: Any?, val viewEffect: Any?)
