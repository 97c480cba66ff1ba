// Stand-in for the Kotlin metadata reader's error-type factory.
package errortypes

import typefactory.TypeBuilders
import types.FlexibleType
import types.PlainType
import types.TypeCtor

object ErrorTypeFactory {
    /**
     * Flexible, with equal bounds, unlike the library's simple error types.
     */
    class ErrorType(val kind: ErrorKind, val arguments: List<String>, bound: PlainType) : FlexibleType(bound, bound)

    @JvmStatic
    fun createErrorType(kind: ErrorKind, vararg arguments: String): FlexibleType =
        ErrorType(kind, arguments.toList(), PlainType(TypeBuilders.EMPTY_ANNOTATIONS, TypeCtor("[Error type: $kind]", emptyList(), null), emptyList(), false))
}
