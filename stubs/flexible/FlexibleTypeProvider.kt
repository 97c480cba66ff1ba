// Stand-in for the Kotlin metadata reader's flexible-type deserializer interface.
package flexible

import proto.ProtoType
import types.Bound
import types.FlexibleType

interface FlexibleTypeProvider {
    fun createFlexibleType(proto: ProtoType, flexibleId: String, lowerBound: Bound, upperBound: Bound): FlexibleType
}
