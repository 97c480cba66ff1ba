// Stand-in for the Kotlin metadata reader's bound of a flexible type: a plain type.
package types

typealias Bound = PlainType
