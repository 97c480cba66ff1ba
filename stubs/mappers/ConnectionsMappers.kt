// Stand-in for the bridge's mappers: a bank-link session as a result map.
package mappers

import connections.ConnectionsSession
import react.ResultMap

object ConnectionsMappers {
    fun sessionToMap(session: ConnectionsSession): ResultMap {
        val map = ResultMap()
        map.put("id", session.id)
        map.put("clientSecret", session.clientSecret)
        return map
    }
}
