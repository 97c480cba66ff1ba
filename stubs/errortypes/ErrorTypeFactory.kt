// Stand-in for the Kotlin metadata reader's error-type factory.
package errortypes

import types.FlexibleType

object ErrorTypeFactory {
    class ErrorType(val kind: ErrorKind, val arguments: List<String>) : FlexibleType(null, null)

    @JvmStatic
    fun createErrorType(kind: ErrorKind, vararg arguments: String): FlexibleType = ErrorType(kind, arguments.toList())
}
