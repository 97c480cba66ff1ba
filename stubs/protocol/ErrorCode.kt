// Stand-in for the 3DS SDK's protocol error codes.
package protocol

enum class ErrorCode(val value: Int) { TransactionTimedOut(402) }
