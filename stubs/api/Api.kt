// Stand-in for the payments SDK's API client (a server) and its analytics request builder.
package api

import android.content.Context
import payments.KeySupplier

class ApiRepository(val context: Context, val keys: KeySupplier)
class AnalyticsRequestBuilder(val context: Context, val key: String, val products: Set<String>) {
    fun createRequest(event: com.stripe.android.networking.PaymentAnalyticsEvent, productUsageTokens: Set<String>, paymentMethodCode: String?) =
        AnalyticsRequest(event.name, key, products + productUsageTokens, paymentMethodCode)
}

/** An analytics event to send, with the products and payment method it concerns. */
data class AnalyticsRequest(val event: String, val key: String, val products: Set<String>, val paymentMethodCode: String?)
