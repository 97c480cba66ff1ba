// Stand-in for the Kotlin metadata reader's flexible (platform) type.
package types

open class FlexibleType(val lowerBound: Bound?, val upperBound: Bound?)
