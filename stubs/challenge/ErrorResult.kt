// Stand-in for the 3DS SDK's challenge error result.
package challenge

import protocol.ErrorDetail

data class ErrorResult(val data: ErrorDetail)
