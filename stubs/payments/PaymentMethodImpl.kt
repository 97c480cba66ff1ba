// Stand-in for the payments SDK's payment method, known by its id.
package payments

import model.PaymentMethod

data class PaymentMethodImpl(override val id: String) : PaymentMethod
