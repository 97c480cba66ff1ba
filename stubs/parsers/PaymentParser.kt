// Stand-in for the payments SDK's payment-method parser interface.
package parsers

import model.PaymentMethod
import org.json.JSONObject

interface PaymentParser {
    fun parsePaymentMethod(json: JSONObject): PaymentMethod?
}
