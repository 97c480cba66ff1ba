package app.apierrors

/** The error that the payment API answered with. */
class ApiError(val code: String?)

class ApiException(val apiError: ApiError?) : Exception(apiError?.code)
