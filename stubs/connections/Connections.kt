// Stand-in for the bank-link SDK's result: canceled, failed, or completed with a session and a token.
package connections

sealed class ConnectionsResult

object ConnectionsCanceled : ConnectionsResult()

class ConnectionsFailed(val error: Throwable) : ConnectionsResult()

class ConnectionsSession(val id: String, val clientSecret: String)

class ConnectionsCompleted(val session: ConnectionsSession, val token: Any?) : ConnectionsResult()
