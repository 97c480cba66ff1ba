// Stand-in for the 3DS SDK's error message.
package protocol

data class ErrorDetail(
    val sdkTransactionId: String,
    val acsTransactionId: String?,
    val errorCode: String,
    val errorDescription: String,
    val errorDetail: String,
    val errorMessageType: String,
    val messageVersion: String,
    val threeDSServerTransactionId: String?,
)
