// Stand-in for the Kotlin metadata reader's raw Java type.
package rawtypes

import types.Bound
import types.FlexibleType

class RawTypeImpl(lowerBound: Bound, upperBound: Bound) : FlexibleType(lowerBound, upperBound)
