// Stand-in for the payments SDK's API client (a server: it answers from the request alone) and its analytics request builder.
package api

import android.content.Context
import payments.KeySupplier
import payments.PaymentMethodImpl
import sn.BankAccountDetails
import sn.PaymentMethodCreateParams
import sn.PaymentMethodType

class ApiRepository(val context: Context, val keys: KeySupplier) {
    private var created = 0

    /** Creates a payment method of the params' type; a type that the API doesn't know is refused. */
    fun createPaymentMethod(params: PaymentMethodCreateParams): PaymentMethodImpl {
        val type = PaymentMethodType.entries.firstOrNull { it.code == params.a } ?: throw IllegalArgumentException("Invalid payment method type: ${params.a}")
        return PaymentMethodImpl("pm_${++created}", type, if (type == PaymentMethodType.USBankAccount) BankAccountDetails(params.b) else null)
    }

    /** Confirms with the payment method: null on success, else the error code that the API answers. */
    fun confirm(paymentMethod: String?): String? = when {
        keys.key.isBlank() -> "api_key_missing"
        paymentMethod.isNullOrEmpty() -> "parameter_missing"
        else -> null
    }
}

class AnalyticsRequestBuilder(val context: Context, val key: String, val products: Set<String>) {
    fun createRequest(event: com.stripe.android.networking.PaymentAnalyticsEvent, productUsageTokens: Set<String>, paymentMethodCode: String?) =
        AnalyticsRequest(event.name, key, products + productUsageTokens, paymentMethodCode)
}

/** An analytics event to send, with the products and payment method it concerns. */
data class AnalyticsRequest(val event: String, val key: String, val products: Set<String>, val paymentMethodCode: String?)
