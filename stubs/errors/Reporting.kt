// Stand-in for the payments SDK's error reporter, its event names, and the bridge's error maps.
package errors

import react.ResultMap

interface FailureReporter {
    fun report(event: Any, error: Throwable?, params: Map<String, String> = emptyMap())
}

enum class ExpectedFailure { GOOGLE_PAY_FAILED }

enum class UnexpectedFailure { GOOGLE_PAY_MISSING_INTENT_DATA }

object ErrorMaps {
    fun errorMap(code: String, message: String?): ResultMap {
        val error = ResultMap()
        error.put("code", code)
        error.put("message", message)
        val map = ResultMap()
        map.put("error", error)
        return map
    }

    fun errorMapFrom(error: Throwable) = errorMap("Failed", error.message)
}
