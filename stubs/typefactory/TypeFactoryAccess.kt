// Stand-in for the Kotlin metadata reader's flexible-type factory, on the reflection library's type builders.
package typefactory

import types.Bound
import types.FlexibleType

object TypeFactoryAccess {
    @JvmStatic
    fun flexibleType(lowerBound: Bound, upperBound: Bound) = TypeBuilders.flexible(lowerBound, upperBound) as FlexibleType
}
