// Stand-in for the 3DS SDK's transaction ids.
package protocol

data class TransactionInfo(
    val sdkTransactionId: String,
    val acsTransactionId: String?,
    val messageVersion: String,
    val threeDSServerTransactionId: String?,
)
