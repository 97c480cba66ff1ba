// Stand-in for the payments SDK's analytics: the request for an event with its params (a set mask bit leaves one out) and the controller that sends it.
package paymentanalytics

import com.stripe.android.networking.PaymentAnalyticsEvent

class PaymentController(@JvmField val analytics: Any?, @JvmField val executor: Any?) {
    companion object {
        /** The failure's message, or null for a success. */
        @JvmStatic
        fun describeResult(controller: PaymentController, result: Result<Any?>): String? = result.exceptionOrNull()?.let { it.message ?: it.javaClass.name }
    }
}

data class EventRequest(val analytics: Any?, val event: PaymentAnalyticsEvent, val params: Map<String, Any?>)

object EventRequestBuilder {
    private val names = listOf("product_usage", "payment_method_type", "token_type", "source_type", "error_message")

    @JvmStatic
    fun create(analytics: Any?, event: PaymentAnalyticsEvent, productUsage: Set<String>?, methodType: String?, tokenType: String?, sourceType: String?, error: String?, mask: Int): EventRequest {
        val values = listOf(productUsage, methodType, tokenType, sourceType, error)
        val params = LinkedHashMap<String, Any?>()
        for (i in names.indices) if (mask and (2 shl i) == 0 && values[i] != null) params[names[i]] = values[i]
        return EventRequest(analytics, event, params)
    }
}
