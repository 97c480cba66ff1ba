// Stand-in for the error reporter's defaults: bit 2 of the mask drops the error, bit 4 the params.
package reporting

import errors.FailureReporter

object Reports {
    fun reportWithDefaults(reporter: FailureReporter, event: Any, error: Throwable?, params: Map<String, String>?, mask: Int) {
        reporter.report(event, if (mask and 2 != 0) null else error, if (mask and 4 != 0) emptyMap() else params!!)
    }
}

enum class ErrorCode { PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND }
