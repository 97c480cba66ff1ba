// Stand-in for the payments SDK's payment method, known by its id, with its type and bank account details.
package payments

import model.PaymentMethod
import sn.PaymentMethodType

data class PaymentMethodImpl(
    override val id: String,
    @JvmField val e: PaymentMethodType? = null,
    @JvmField val t0: sn.BankAccountDetails? = null,
) : PaymentMethod {
    val type get() = e
}
