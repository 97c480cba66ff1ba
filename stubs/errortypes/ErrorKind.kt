// Stand-in for the Kotlin metadata reader's error-type kinds.
package errortypes

enum class ErrorKind { ERROR_FLEXIBLE_TYPE }
