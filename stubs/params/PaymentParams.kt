// Stand-in for the payments SDK's confirm params: built from the wallet's JSON, keeping its token.
package params

import org.json.JSONObject

class PaymentParams(val token: String) {
    class Factory {
        fun fromJson(json: JSONObject) =
            PaymentParams(json.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token"))
    }

    companion object {
        @JvmField val factory = Factory()
    }
}
