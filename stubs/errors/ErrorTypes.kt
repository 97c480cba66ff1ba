// Stand-in for the reflection library's error types.
package errors

import typefactory.TypeBuilders
import types.PlainType
import types.TypeCtor

enum class ErrorKind(val format: String) {
    UNRESOLVED_JAVA_CLASS("Unresolved java class %s"),
    MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER("Missed type argument for type parameter %s")
}

/**
 * A plain type with no error scope, unlike the library's ErrorType.
 */
class FailedType(val kind: ErrorKind, message: String) :
    PlainType(TypeBuilders.EMPTY_ANNOTATIONS, TypeCtor("[Error type: $message]", emptyList(), kind), emptyList(), false)

object ErrorTypes {
    @JvmStatic
    fun create(kind: ErrorKind, vararg args: String?) = FailedType(kind, String.format(kind.format, *args))
}
