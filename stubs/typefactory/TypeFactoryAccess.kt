// Stand-in for the Kotlin metadata reader's type factory.
package typefactory

import types.Bound
import types.FlexibleType

object TypeFactoryAccess {
    @JvmStatic
    fun flexibleType(lowerBound: Bound, upperBound: Bound) = FlexibleType(lowerBound, upperBound)
}
